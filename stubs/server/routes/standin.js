// Stand-in for the seller backend: what only a stand-in has. The SMS gateway's outbox, i.e. the
// codes the seller's phone would have received, for runs and tests that sign in by SMS code.
'use strict';

const { normalPhone } = require('../state');

// GET stand-in/sms-outbox [?phone]: the codes sent, newest last.
function smsOutbox(ctx) {
  const phone = ctx.input.phone ? normalPhone(ctx.input.phone) : null;
  return ctx.state.smsOutbox.filter((m) => !phone || m.phone === phone);
}

module.exports = [
  { method: 'GET', path: 'stand-in/sms-outbox', auth: 'none', handler: smsOutbox },
];
