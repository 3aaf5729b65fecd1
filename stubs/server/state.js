// Stand-in for the seller backend: the state it keeps in memory, loaded from the data file
// (data.json), and the helpers the endpoint handlers share (look-ups, tokens, SMS codes, time and
// paging). Nothing here is written back to the file; a restart starts from the file again.
'use strict';

const fs = require('fs');
const crypto = require('crypto');

// A failure the app shows: code != 0 with a message, HTTP 200 unless httpStatus says otherwise.
class ApiError extends Error {
  constructor(code, message, httpStatus = 200) {
    super(message);
    this.code = code;
    this.httpStatus = httpStatus;
  }
}

// Error codes the app reads. 3004/3005 are the ones LoginPhoneViewModel/RegisterPhoneViewModel
// branch on; 401 makes the interceptors refresh the session.
const ERR = {
  BAD_REQUEST: 400,
  UNAUTHORIZED: 401,
  FORBIDDEN: 403,
  NOT_FOUND: 404,
  WRONG_PASSWORD: 1001,
  ACCOUNT_DISABLED: 1002,
  WRONG_CODE: 3001,
  CODE_EXPIRED: 3002,
  PHONE_NOT_REGISTERED: 3004,
  PHONE_REGISTERED: 3005,
  STORE_UNAVAILABLE: 4001,
};

// Messages in the two languages the app sends in kili-language.
const MESSAGES = {
  badRequest: ['Missing or invalid parameter: %s', '参数缺失或无效：%s'],
  notLoggedIn: ['Please log in', '请先登录'],
  tokenExpired: ['Your session has expired, please log in again', '登录已过期，请重新登录'],
  storeTokenNeeded: ['Please enter a store first', '请先进入店铺'],
  wrongPassword: ['Account or password is incorrect', '账号或密码错误'],
  wrongCode: ['The verification code is incorrect', '验证码错误'],
  codeExpired: ['The verification code has expired, please get a new one', '验证码已过期，请重新获取'],
  phoneNotRegistered: ['This phone number is not registered', '该手机号未注册'],
  phoneRegistered: ['This phone number is already registered', '该手机号已注册'],
  storeUnavailable: ['This store is not available to this account', '该账号无法进入此店铺'],
  notFound: ['Not found: %s', '未找到：%s'],
  refreshInvalid: ['Your session has expired, please log in again', '登录已过期，请重新登录'],
};

function message(lang, key, arg) {
  const pair = MESSAGES[key] || [key, key];
  const text = lang === 'zh' ? pair[1] : pair[0];
  return arg === undefined ? text : text.replace('%s', arg);
}

// ---------------------------------------------------------------------------------------------
// Time. The data file may write a time relative to the server's start, as "now", "now-3d" or
// "now-2d+4h30m" (units d, h, m, s); it is turned into an ISO-8601 UTC string on load, so the
// data stays fresh (today's orders are today's) whenever the stand-in starts.
const RELATIVE = /^now((?:[+-]\d+[dhms])*)$/;
const UNIT_MS = { d: 86400000, h: 3600000, m: 60000, s: 1000 };

function resolveRelative(text, nowMs) {
  const m = RELATIVE.exec(text);
  if (!m) return text;
  let t = nowMs;
  const parts = m[1].match(/[+-]\d+[dhms]/g) || [];
  for (const p of parts) {
    const sign = p[0] === '-' ? -1 : 1;
    t += sign * parseInt(p.slice(1, -1), 10) * UNIT_MS[p.slice(-1)];
  }
  return new Date(t).toISOString();
}

function resolveTimes(value, nowMs) {
  if (typeof value === 'string') return resolveRelative(value, nowMs);
  if (Array.isArray(value)) return value.map((v) => resolveTimes(v, nowMs));
  if (value && typeof value === 'object') {
    const out = {};
    for (const k of Object.keys(value)) out[k] = resolveTimes(value[k], nowMs);
    return out;
  }
  return value;
}

// Parses a time the app sends: epoch seconds or milliseconds, ISO-8601, or "yyyy-MM-dd[ HH:mm:ss]"
// (read as UTC, as the app's formatUtc* helpers name it). Returns ms or null.
function parseTime(value) {
  if (value === undefined || value === null || value === '') return null;
  const s = String(value).trim();
  if (/^\d+$/.test(s)) {
    const n = parseInt(s, 10);
    return n < 1e11 ? n * 1000 : n;
  }
  const plain = /^(\d{4})-(\d{2})-(\d{2})(?:[ T](\d{2}):(\d{2})(?::(\d{2})(?:\.(\d+))?)?)?$/.exec(s);
  if (plain) {
    const [, y, mo, d, h = '0', mi = '0', se = '0', ms = '0'] = plain;
    return Date.UTC(+y, +mo - 1, +d, +h, +mi, +se, +ms.padEnd(3, '0').slice(0, 3));
  }
  const t = Date.parse(s);
  return Number.isNaN(t) ? null : t;
}

// The calendar day ("yyyy-MM-dd") of a time in a region's time zone.
function dayKey(ms, timeZone) {
  return new Intl.DateTimeFormat('en-CA', {
    timeZone: timeZone || 'UTC', year: 'numeric', month: '2-digit', day: '2-digit',
  }).format(new Date(ms));
}

// Every day from start to end inclusive, both "yyyy-MM-dd".
function daysBetween(startDay, endDay) {
  const out = [];
  let t = Date.UTC(+startDay.slice(0, 4), +startDay.slice(5, 7) - 1, +startDay.slice(8, 10));
  const end = Date.UTC(+endDay.slice(0, 4), +endDay.slice(5, 7) - 1, +endDay.slice(8, 10));
  while (t <= end && out.length < 1000) {
    out.push(new Date(t).toISOString().slice(0, 10));
    t += UNIT_MS.d;
  }
  return out;
}

function shiftDay(day, n) {
  const t = Date.UTC(+day.slice(0, 4), +day.slice(5, 7) - 1, +day.slice(8, 10)) + n * UNIT_MS.d;
  return new Date(t).toISOString().slice(0, 10);
}

// ---------------------------------------------------------------------------------------------
// Paging helpers: page numbers start at 1.
function page(list, pageNo, size) {
  const p = Math.max(1, parseInt(pageNo, 10) || 1);
  const n = Math.max(1, parseInt(size, 10) || 10);
  return list.slice((p - 1) * n, p * n);
}

function slice(list, skip, limit) {
  const s = Math.max(0, parseInt(skip, 10) || 0);
  const n = Math.max(1, parseInt(limit, 10) || 10);
  return list.slice(s, s + n);
}

// The app strips one leading 0 from phone numbers (GPhoneUtils); compare them the same way.
function normalPhone(phone) {
  const p = String(phone || '').trim().replace(/^\+/, '');
  return p.length > 1 && p.startsWith('0') ? p.slice(1) : p;
}

// ---------------------------------------------------------------------------------------------
class State {
  constructor(data, nowMs = Date.now()) {
    const d = resolveTimes(data, nowMs);
    this.settings = Object.assign(
      { accessTokenTtl: 7200, refreshTokenTtl: 2592000, smsCodeTtl: 600 }, d.settings || {});
    this.regions = d.regions || [];
    this.sellers = d.sellers || [];
    this.stores = d.stores || [];
    this.categories = d.categories || [];
    this.brands = d.brands || [];
    this.products = d.products || [];
    this.categoryDetails = d.categoryDetails || {}; // per leaf category id (or "default"): attributes, variations, sections
    this.warehouses = d.warehouses || []; // per store and region: where products ship from
    this.shippingTypes = d.shippingTypes || []; // goods classifications for shipping
    this.exchangeRateUsdToCny = d.exchangeRateUsdToCny || 7;
    this.drafts = d.drafts || []; // product drafts per store
    this.customValues = []; // attribute and variation values a store added itself
    this.orders = d.orders || [];
    this.visits = d.visits || [];
    this.campaigns = d.campaigns || [];
    // Promotions (routes/promotions.js): mega-campaign entries, flash-sale rules and applications,
    // voucher templates and the store vouchers made from them.
    this.campaignEntries = d.campaignEntries || [];
    this.flashSaleRules = d.flashSaleRules || {};
    this.flashSales = d.flashSales || [];
    this.voucherTemplates = d.voucherTemplates || [];
    this.vouchers = d.vouchers || [];
    this.afterSales = d.afterSales || [];
    this.notifications = d.notifications || [];
    this.notices = d.notices || [];
    this.performanceConfig = d.performanceConfig || {};
    this.reviews = d.reviews || [];
    this.areas = d.areas || {}; // per region id: state > city trees (registration, addresses)
    this.banks = d.banks || {}; // per region code: banks and their branches
    this.agreements = d.agreements || {}; // texts [en, zh] a new store agrees to
    this.uploads = new Map(); // upload grants (token) and stored files (path)
    this.logisticsAccounts = d.logisticsAccounts || []; // logistics (DS) accounts, bound to a store by storeId
    this.dropOffPoints = d.dropOffPoints || []; // stations taking parcels, per region and delivery type
    this.cancelReasons = d.cancelReasons || {}; // after-sale reason groups (seller_cancel, ...)
    this.tokens = new Map(); // token -> record
    this.smsCodes = new Map(); // sn -> record
    this.smsOutbox = []; // what the SMS gateway would have delivered
    this.nextId = 1;
  }

  static load(file) {
    return new State(JSON.parse(fs.readFileSync(file, 'utf8')));
  }

  now() {
    return Date.now();
  }

  // A new id above every id of that field already held.
  newId(list, field) {
    return list.reduce((m, x) => Math.max(m, Number(x[field]) || 0), 0) + 1;
  }

  // ---- look-ups -------------------------------------------------------------------------------
  region(regionId) {
    return this.regions.find((r) => r.regionId === Number(regionId)) || null;
  }

  regionByCode(code) {
    const c = String(code || '').toUpperCase();
    return this.regions.find((r) => r.regionCode === c) || null;
  }

  seller(sellerId) {
    return this.sellers.find((s) => s.sellerId === Number(sellerId)) || null;
  }

  // Every login a seller has: its own account (accountType 1) and its staff (accountType 2).
  users() {
    const out = [];
    for (const s of this.sellers) {
      out.push({ seller: s, user: s, accountType: 1 });
      for (const st of s.staff || []) out.push({ seller: s, user: st, accountType: 2 });
    }
    return out;
  }

  userById(userId) {
    return this.users().find((u) => u.user.userId === Number(userId)) || null;
  }

  userByAccount(account) {
    const a = String(account || '').trim().toLowerCase();
    return this.users().find((u) => String(u.user.account).toLowerCase() === a) || null;
  }

  userByPhone(phone, regionId) {
    const p = normalPhone(phone);
    return this.users().find((u) => normalPhone(u.user.phone) === p &&
      (regionId === undefined || Number(u.user.phoneRegionId) === Number(regionId))) || null;
  }

  store(storeId) {
    return this.stores.find((s) => s.storeId === Number(storeId)) || null;
  }

  // Applications and stores of a seller. applyStatus: 1 in review, 2 approved, 3 rejected.
  storesOf(sellerId) {
    return this.stores.filter((s) => s.sellerId === Number(sellerId));
  }

  approvedStoresOf(sellerId) {
    return this.storesOf(sellerId).filter((s) => s.applyStatus === 2);
  }

  // The stores a login may enter: all approved stores of its seller, or the staff member's list.
  enterableStores(u) {
    const all = this.approvedStoresOf(u.seller.sellerId);
    if (u.accountType === 1 || !Array.isArray(u.user.storeIds)) return all;
    return all.filter((s) => u.user.storeIds.includes(s.storeId));
  }

  storeRegion(store, regionId) {
    return (store.regions || []).find((r) => r.regionId === Number(regionId)) || null;
  }

  product(listingId) {
    return this.products.find((p) => p.listingId === Number(listingId)) || null;
  }

  skuById(skuId) {
    for (const p of this.products) {
      const sku = (p.skus || []).find((s) => s.skuId === Number(skuId));
      if (sku) return { product: p, sku };
    }
    return null;
  }

  order(orderId) {
    return this.orders.find((o) => o.orderId === Number(orderId)) || null;
  }

  // ---- tokens ---------------------------------------------------------------------------------
  // A login gets an account-scoped pair (storeId null); store/{id}/login gets a store-scoped pair.
  // Timeouts go to the app in epoch seconds, as SellerTokenViewModel compares them.
  issueTokens(u, storeId) {
    const now = this.now();
    const access = this.addToken('access', u, storeId, now + this.settings.accessTokenTtl * 1000);
    const refresh = this.addToken('refresh', u, storeId, now + this.settings.refreshTokenTtl * 1000);
    return { access, refresh };
  }

  addToken(kind, u, storeId, expiresAt) {
    const rec = {
      token: crypto.randomBytes(24).toString('hex'),
      kind,
      userId: u.user.userId,
      sellerId: u.seller.sellerId,
      storeId: storeId || null,
      expiresAt,
    };
    this.tokens.set(rec.token, rec);
    return rec;
  }

  // A new access token for the scope of a valid refresh token; the refresh token itself stays.
  refresh(refreshToken) {
    const rec = this.tokens.get(String(refreshToken || ''));
    if (!rec || rec.kind !== 'refresh' || rec.expiresAt <= this.now()) return null;
    const u = this.userById(rec.userId);
    if (!u) return null;
    const access = this.addToken('access', u, rec.storeId,
      this.now() + this.settings.accessTokenTtl * 1000);
    return { access, refresh: rec };
  }

  // The access-token record for a header value, or a reason it is refused.
  checkAccess(token) {
    if (!token) return { error: 'notLoggedIn' };
    const rec = this.tokens.get(token);
    if (!rec || rec.kind !== 'access') return { error: 'notLoggedIn' };
    if (rec.expiresAt <= this.now()) return { error: 'tokenExpired' };
    const u = this.userById(rec.userId);
    if (!u) return { error: 'notLoggedIn' };
    return { rec, u };
  }

  // Ends every session of a user (used when a password changes or an account is closed).
  revokeUser(userId) {
    for (const [t, rec] of this.tokens) if (rec.userId === Number(userId)) this.tokens.delete(t);
  }

  // ---- SMS codes ------------------------------------------------------------------------------
  // type: "1" login, "2" logistics account, "3" registration. The code goes to the outbox (what
  // the phone would receive); the sn goes back to the app.
  issueSmsCode(phone, regionId, type) {
    const sn = crypto.randomBytes(12).toString('hex');
    const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
    const rec = {
      sn, code, phone: normalPhone(phone), regionId: Number(regionId), type: String(type),
      expiresAt: this.now() + this.settings.smsCodeTtl * 1000, used: false, verified: false,
    };
    this.smsCodes.set(sn, rec);
    this.smsOutbox.push({ phone: rec.phone, regionId: rec.regionId, type: rec.type, code, sn,
      sentAt: new Date().toISOString() });
    return rec;
  }

  // Checks a code against its sn; returns the record or throws the error the app shows.
  checkSmsCode(lang, { sn, code, phone, regionId }) {
    const rec = this.smsCodes.get(String(sn || ''));
    if (!rec || rec.used || rec.phone !== normalPhone(phone) ||
        (regionId !== undefined && regionId !== null && regionId !== '' &&
          rec.regionId !== Number(regionId))) {
      throw new ApiError(ERR.WRONG_CODE, message(lang, 'wrongCode'));
    }
    if (rec.expiresAt <= this.now()) throw new ApiError(ERR.CODE_EXPIRED, message(lang, 'codeExpired'));
    if (String(code || '').trim() !== rec.code) throw new ApiError(ERR.WRONG_CODE, message(lang, 'wrongCode'));
    return rec;
  }
}

module.exports = {
  State, ApiError, ERR, message, parseTime, dayKey, daysBetween, shiftDay, page, slice,
  normalPhone, resolveTimes,
};
