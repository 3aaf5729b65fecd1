// Stand-in for the seller backend: what only a stand-in has about sessions. Time running out on a
// session, brought forward, and shorter sessions, so that runs and tests can see the app refresh
// them, or sign in again when the refresh is refused.
'use strict';

const { ERR } = require('../state');

// POST stand-in/sessions/expire {accessToken?, refreshToken?}: each token given times out now.
function expire(ctx) {
  const { state } = ctx;
  const given = [ctx.input.accessToken, ctx.input.refreshToken].filter((t) => t);
  if (!given.length) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'accessToken');
  for (const t of given) {
    const rec = state.tokens.get(String(t));
    if (!rec) throw ctx.error(ERR.NOT_FOUND, 'notFound', 'token');
    rec.expiresAt = state.now();
  }
  return { expired: given.length };
}

// POST stand-in/settings {accessTokenTtl?, refreshTokenTtl?, smsCodeTtl?}: how many seconds what
// the stand-in issues from now on lasts; answers the settings.
function settings(ctx) {
  for (const k of ['accessTokenTtl', 'refreshTokenTtl', 'smsCodeTtl']) {
    if (ctx.input[k] === undefined) continue;
    const n = parseInt(ctx.input[k], 10);
    if (!(n > 0)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', k);
    ctx.state.settings[k] = n;
  }
  return ctx.state.settings;
}

module.exports = [
  { method: 'POST', path: 'stand-in/sessions/expire', auth: 'none', handler: expire },
  { method: 'POST', path: 'stand-in/settings', auth: 'none', handler: settings },
];
