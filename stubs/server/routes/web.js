// Stand-in for the push registration of the seller backend and for the H5 site the app shows in
// its web view: POST push-token binds a device's push token to the user whose token it names;
// GET article/{slug} serves an announcement (the notices of the data file) as a page that links
// to the other announcements, asks the app's JS bridge whether it runs in the seller app, sets the
// title through it and takes a picture in a file input.
'use strict';

const { ApiError, ERR } = require('../state');

function pushTokens(state) {
  if (!state.pushTokens) state.pushTokens = [];
  return state.pushTokens;
}

// POST push-token (form pushToken, token): the push token now reaches this user; a token moved to
// another user leaves the one before.
function registerPushToken(ctx) {
  const { state } = ctx;
  const pushToken = String(ctx.need('pushToken'));
  const check = state.checkAccess(String(ctx.need('token')));
  if (check.error) throw ctx.error(ERR.UNAUTHORIZED, check.error);
  const list = pushTokens(state).filter((p) => p.pushToken !== pushToken);
  list.push({ pushToken, userId: check.u.user.userId, account: check.u.user.account, at: new Date(state.now()).toISOString() });
  state.pushTokens = list;
  return {};
}

// GET stand-in/push-tokens [?account]: the devices registered, what the push sender would reach.
function listPushTokens(ctx) {
  const a = ctx.input.account;
  return pushTokens(ctx.state).filter((p) => !a || p.account === a);
}

const esc = (s) => String(s).replace(/[&<>"]/g, (c) => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]));
const slugOf = (n) => String(n.path || '').replace(/^\/?article\//, '');

// GET article/{slug}: an announcement page.
function article(ctx) {
  const notices = ctx.state.notices;
  const n = notices.find((x) => slugOf(x) === ctx.params.slug);
  if (!n) throw new ApiError(ERR.NOT_FOUND, `Not found: ${ctx.params.slug}`, 404);
  const others = notices.filter((x) => x !== n && x.categoryId === n.categoryId)
    .map((x) => `<li><a href="/article/${esc(slugOf(x))}">${esc(x.title)}</a></li>`).join('');
  const html = `<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>${esc(n.title)}</title></head>
<body>
<h1>${esc(n.title)}</h1>
<p>Published ${esc(String(n.updatedAt).slice(0, 10))}.</p>
<p id="seller-only" hidden>Sellers: reply to this announcement with a picture of your shelf.</p>
<input type="file" id="picture" accept="image/*">
<h2>More announcements</h2><ul>${others}</ul>
<script>
  var app = window.androidWebObject;
  if (app && app.isSeller()) {
    document.getElementById('seller-only').hidden = false;
    app.setTitle(document.title);
  }
</script>
</body></html>
`;
  return ctx.raw(html, 'text/html; charset=utf-8');
}

module.exports = [
  { method: 'POST', path: 'push-token', auth: 'account', handler: registerPushToken },
  { method: 'GET', path: 'stand-in/push-tokens', auth: 'none', handler: listPushTokens },
  { method: 'GET', path: 'article/:slug', auth: 'none', handler: article },
];
