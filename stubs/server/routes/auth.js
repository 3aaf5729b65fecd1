// Stand-in for the seller backend: signing in. Password and SMS-code login, the SMS codes
// themselves, session refresh, entering a store and the store's marketplace regions.
'use strict';

const { ERR, normalPhone } = require('../state');
const { tokenBean, loginBean, regionBean } = require('../views');

// POST login {loginType "1", account, password} or {loginType "2", regionId, phone, code, sn}.
// Gives an account-scoped session and the stores the account may enter.
function login(ctx) {
  const { state } = ctx;
  const type = String(ctx.input.loginType || '1');
  let u;
  if (type === '2') {
    const phone = ctx.need('phone');
    ctx.need('code');
    const regionId = ctx.input.regionId;
    u = state.userByPhone(phone, regionId);
    if (!u) throw ctx.error(ERR.PHONE_NOT_REGISTERED, 'phoneNotRegistered');
    const rec = state.checkSmsCode(ctx.lang, {
      sn: ctx.input.sn, code: ctx.input.code, phone, regionId,
    });
    if (rec.type !== '1') throw ctx.error(ERR.WRONG_CODE, 'wrongCode');
    rec.used = true;
  } else {
    const account = ctx.need('account');
    const password = ctx.need('password');
    u = state.userByAccount(account);
    if (!u || String(u.user.password) !== String(password)) {
      throw ctx.error(ERR.WRONG_PASSWORD, 'wrongPassword');
    }
  }
  return loginBean(state, u, state.issueTokens(u, null));
}

// POST sms-code {phone, regionId, type}: type "1" login (the phone must belong to an account,
// else 3004), "3" registration (the phone must be free, else 3005), "2" any phone. The body is
// JSON from the login screens and query parameters from the logistics screen.
function sendSmsCode(ctx) {
  const { state } = ctx;
  const phone = normalPhone(ctx.need('phone'));
  const regionId = parseInt(ctx.input.regionId, 10);
  const region = state.region(regionId);
  if (!region) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'regionId');
  const type = String(ctx.input.type || '1');
  const registered = state.userByPhone(phone, regionId);
  if (type === '1' && !registered) throw ctx.error(ERR.PHONE_NOT_REGISTERED, 'phoneNotRegistered');
  if (type === '3' && registered) throw ctx.error(ERR.PHONE_REGISTERED, 'phoneRegistered');
  const rec = state.issueSmsCode(phone, regionId, type);
  process.stderr.write(`backend: SMS to +${region.callingCode} ${phone}: code ${rec.code}\n`);
  return { sn: rec.sn };
}

// PATCH sms-code ?sn&code&phone&regionId: checks a code without using it up (registration).
function checkSmsCode(ctx) {
  const rec = ctx.state.checkSmsCode(ctx.lang, {
    sn: ctx.need('sn'), code: ctx.need('code'), phone: ctx.need('phone'), regionId: ctx.input.regionId,
  });
  rec.verified = true;
  return { isVerify: true };
}

// POST session/token (form refreshToken): a new access token in the same scope (account or
// store); the refresh token stays as it is until its own timeout.
function refreshSession(ctx) {
  const t = ctx.state.refresh(ctx.input.refreshToken);
  if (!t) throw ctx.error(ERR.UNAUTHORIZED, 'refreshInvalid', undefined, 401);
  return tokenBean(t);
}

// GET store/{storeId}/login with an account (or another store's) token: a store-scoped session.
function enterStore(ctx) {
  const { state } = ctx;
  const storeId = parseInt(ctx.params.storeId, 10);
  const store = state.enterableStores(ctx.u).find((s) => s.storeId === storeId);
  if (!store) throw ctx.error(ERR.STORE_UNAVAILABLE, 'storeUnavailable');
  const t = state.issueTokens(ctx.u, store.storeId);
  const b = tokenBean(t);
  return { token: b.token, accessTokenTimeout: b.accessTokenTimeout,
    refreshToken: b.refreshToken, refreshTokenTimeout: b.refreshTokenTimeout };
}

// GET store/localized-subsidiaries/usable with a store token: the marketplaces the store sells in,
// its base station marked.
function storeRegions(ctx) {
  const { state, store } = ctx;
  const list = (store.regions || []).map((r) => state.region(r.regionId)).filter(Boolean)
    .map((region) => regionBean(region, region.regionId === store.stationRegionId));
  return { localizedSubsidiaries: list };
}

module.exports = [
  { method: 'POST', path: 'login', auth: 'none', handler: login },
  { method: 'POST', path: 'sms-code', auth: 'none', handler: sendSmsCode },
  { method: 'PATCH', path: 'sms-code', auth: 'none', handler: checkSmsCode },
  { method: 'POST', path: 'session/token', auth: 'none', handler: refreshSession },
  { method: 'GET', path: 'store/:storeId/login', auth: 'account', handler: enterStore },
  { method: 'GET', path: 'store/localized-subsidiaries/usable', auth: 'store', handler: storeRegions },
];
