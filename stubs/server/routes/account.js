// Stand-in for the seller backend: the Account tab and the store settings behind it. Editing the
// store (name, logo, open or closed per marketplace), binding its email, phone and WhatsApp with a
// code, the dispatch (shipper) address, the logistics account (registered or bound with an SMS
// code after the business-licence check), the bills by settlement period and their download, the
// seller's logins (staff-list) and closing the account.
'use strict';

const crypto = require('crypto');
const { ApiError, ERR, normalPhone } = require('../state');
const { areaPath } = require('./register');

const MESSAGES = {
  storeNameInvalid: ['The store name may hold only letters, digits and spaces', '店铺名称只能包含字母、数字和空格'],
  storeNameTaken: ['This store name is already taken', '该店铺名称已被使用'],
  storeLogoInvalid: ['The store logo must be an uploaded picture', '店铺 Logo 必须是已上传的图片'],
  storeLocked: ['The store is locked by the platform, its status cannot be changed', '店铺已被平台锁定，不能修改状态'],
  notInRegion: ['The store does not sell in this marketplace', '店铺未在该站点开通'],
  emailInvalid: ['Please enter a valid email address', '请输入有效的邮箱地址'],
  phoneInvalid: ['Please enter a valid phone number', '请输入有效的手机号'],
  sameValue: ['This is already the store\'s current one', '与当前绑定的相同'],
  addressIncomplete: ['Please fill in the contact, phone, region and detailed address', '请填写联系人、电话、地区和详细地址'],
  areaInvalid: ['Please choose the region down to the last level', '请选择到最后一级地区'],
  logisticsBound: ['The store already has a logistics account', '店铺已绑定物流账号'],
  logisticsTaken: ['This logistics account name is already registered', '该物流账号已被注册'],
  logisticsWrong: ['Logistics account or password is incorrect', '物流账号或密码错误'],
  licenceMismatch: ['The business licence of this logistics account does not match the store\'s seller', '该物流账号的营业执照与店铺卖家不一致'],
  passwordShort: ['The password must have at least 6 characters', '密码至少 6 位'],
  billPeriod: ['The period does not match the store\'s settlement cycle', '账期与店铺结算周期不符'],
  billNone: ['There is no bill for this period', '该账期没有账单'],
  billKey: ['The bill link is invalid or has expired', '账单链接无效或已过期'],
  mainAccountOnly: ['Only the main account can be closed', '只有主账号可以注销'],
  closurePending: ['A closure request is already pending', '已有待处理的注销申请'],
  wrongPassword: ['The password is incorrect', '密码错误'],
  reasonMissing: ['Please give a reason', '请填写原因'],
  closureNotFound: ['No pending closure request with this id', '没有该待处理的注销申请'],
};

function fail(ctx, code, key, httpStatus) {
  return new ApiError(code, MESSAGES[key][ctx.lang === 'zh' ? 1 : 0], httpStatus);
}

const CLOSURE_DAYS = 15; // a closure takes effect this long after it was asked for
const BILL_KEY_TTL_MS = 10 * 60 * 1000;

// ---- the store ----------------------------------------------------------------------------------
// PATCH store-settings StoreInfoEditBean: oprateType 1 edits the name and logo, oprateType 2 opens
// (storeStatus 1) or closes (2) the store in one marketplace (regionId); a locked one stays as it is.
function updateStore(ctx) {
  const { state, store } = ctx;
  const type = parseInt(ctx.input.oprateType, 10);
  if (type === 2) {
    const status = parseInt(ctx.need('storeStatus'), 10);
    if (status !== 1 && status !== 2) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'storeStatus');
    const r = state.storeRegion(store, ctx.input.regionId || store.stationRegionId);
    if (!r) throw fail(ctx, ERR.BAD_REQUEST, 'notInRegion');
    if (r.lockStatus === 1 || r.storeStatus === 3) throw fail(ctx, ERR.FORBIDDEN, 'storeLocked');
    r.storeStatus = status;
    return {};
  }
  if (type !== 1) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'oprateType');
  const name = ctx.input.storeName === undefined ? undefined : String(ctx.input.storeName).trim();
  if (name !== undefined) {
    if (!/^[A-Za-z0-9 ]{1,50}$/.test(name)) throw fail(ctx, ERR.BAD_REQUEST, 'storeNameInvalid');
    const taken = state.stores.some((s) => s !== store && String(s.storeName).toLowerCase() === name.toLowerCase());
    if (taken) throw fail(ctx, ERR.BAD_REQUEST, 'storeNameTaken');
  }
  const logo = ctx.input.storeLogo;
  if (logo !== undefined && logo !== null && !/^https?:\/\/\S+$/.test(String(logo))) {
    throw fail(ctx, ERR.BAD_REQUEST, 'storeLogoInvalid');
  }
  if (name !== undefined) store.storeName = name;
  if (logo !== undefined && logo !== null) store.storeLogo = String(logo);
  return {};
}

// Codes for binding the store's email, phone or WhatsApp, by sn.
function bindCodes(state) {
  if (!state.storeBindCodes) state.storeBindCodes = new Map();
  return state.storeBindCodes;
}

// What a verification-code form is about: {field, value, to} (to = where the code goes).
function bindTarget(ctx, store) {
  const { state } = ctx;
  const input = ctx.input;
  if (input.email !== undefined) {
    const email = String(input.email).trim();
    if (!/^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(email)) throw fail(ctx, ERR.BAD_REQUEST, 'emailInvalid');
    return { field: 'mailbox', value: email, to: { email } };
  }
  if (input.phone !== undefined) {
    const phone = normalPhone(input.phone);
    if (!/^\d{5,15}$/.test(phone)) throw fail(ctx, ERR.BAD_REQUEST, 'phoneInvalid');
    const region = state.region(input.phone_region_id) || state.region(store.stationRegionId);
    return { field: 'phone', value: phone, callingCode: region.callingCode, to: { phone, regionId: region.regionId } };
  }
  if (input.whatsapp_member_id !== undefined) {
    const id = String(input.whatsapp_member_id).trim().replace(/^\+/, '');
    if (!/^\d{7,18}$/.test(id)) throw fail(ctx, ERR.BAD_REQUEST, 'phoneInvalid');
    return { field: 'whatsapp', value: id, to: { whatsapp: id } };
  }
  throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'email|phone|whatsapp_member_id');
}

// POST store-settings/verification-code (form {email, language} | {phone, language,
// phone_region_id} | {whatsapp_member_id}): sends a code there; the sn comes back.
function sendBindCode(ctx) {
  const { state, store } = ctx;
  const t = bindTarget(ctx, store);
  if (String(store[t.field] || '') === t.value) throw fail(ctx, ERR.BAD_REQUEST, 'sameValue');
  const sn = crypto.randomBytes(12).toString('hex');
  const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
  bindCodes(state).set(sn, {
    storeId: store.storeId, field: t.field, value: t.value, code, used: false,
    expiresAt: state.now() + state.settings.smsCodeTtl * 1000,
  });
  state.smsOutbox.push(Object.assign({ phone: null, type: 'store-bind', code, sn, sentAt: new Date().toISOString() }, t.to));
  return { sn };
}

// PATCH store-settings/verification-code (the same form with sn and code; the phone with
// calling_code): checks the code and binds the value to the store.
function bindByCode(ctx) {
  const { state, store } = ctx;
  const t = bindTarget(ctx, store);
  const rec = bindCodes(state).get(String(ctx.input.sn || ''));
  if (!rec || rec.used || rec.storeId !== store.storeId || rec.field !== t.field || rec.value !== t.value) {
    throw ctx.error(ERR.WRONG_CODE, 'wrongCode');
  }
  if (rec.expiresAt <= state.now()) throw ctx.error(ERR.CODE_EXPIRED, 'codeExpired');
  if (String(ctx.input.code || '').trim() !== rec.code) throw ctx.error(ERR.WRONG_CODE, 'wrongCode');
  rec.used = true;
  store[t.field] = t.value;
  if (t.field === 'phone') store.callingCode = String(ctx.input.calling_code || t.callingCode);
  return {};
}

// ---- dispatch address ---------------------------------------------------------------------------
// The areas of a path as the app's OrderSenderArea.
function areaBeans(path) {
  return path.map((x, i) => ({ id: x.id, name: x.name, level: i + 1, isLeaf: !(x.areas && x.areas.length) }));
}

// GET shipper-info: OrderSenderAddressRP; an empty enAddress while none is set.
function shipperInfo(ctx) {
  const { state, store } = ctx;
  const a = (store.shipperInfo && store.shipperInfo.enAddress) || {};
  const path = a.areaId ? areaPath(state, store.stationRegionId, a.areaId) || [] : [];
  return {
    enAddress: {
      contacts: a.contacts || null,
      phone: a.phone || null,
      detail: a.detail || null,
      areaId: a.areaId || null,
      areas: areaBeans(path),
    },
    zhAddress: (store.shipperInfo && store.shipperInfo.zhAddress) || null,
  };
}

// PUT shipper-info {enAddress{contacts, phone, detail, areaId}}: the area must be a last-level
// area of the store's base marketplace.
function updateShipperInfo(ctx) {
  const { state, store } = ctx;
  const a = (ctx.body && ctx.body.enAddress) || {};
  const contacts = String(a.contacts || '').trim();
  const phone = normalPhone(a.phone);
  const detail = String(a.detail || '').trim();
  if (!contacts || !phone || !detail || !a.areaId) throw fail(ctx, ERR.BAD_REQUEST, 'addressIncomplete');
  if (!/^\d{5,15}$/.test(phone)) throw fail(ctx, ERR.BAD_REQUEST, 'phoneInvalid');
  const path = areaPath(state, store.stationRegionId, a.areaId);
  const leaf = path && path[path.length - 1];
  if (!leaf || (leaf.areas && leaf.areas.length)) throw fail(ctx, ERR.BAD_REQUEST, 'areaInvalid');
  // The area names stay with it: the dispatch screens' sender line names them.
  store.shipperInfo = Object.assign({}, store.shipperInfo, { enAddress: { contacts, phone, detail, areaId: leaf.id, areas: areaBeans(path) } });
  return {};
}

// ---- logistics account --------------------------------------------------------------------------
function logisticsAccounts(state) {
  return state.logisticsAccounts;
}

// GET logistics-account: LogisticsAccount of the store.
function logisticsAccount(ctx) {
  const acc = logisticsAccounts(ctx.state).find((a) => a.storeId === ctx.store.storeId);
  if (!acc) return { hasBinded: false, logisticsAccountInfo: null, wmsAccountInfo: null };
  return {
    hasBinded: true,
    logisticsAccountInfo: {
      accountType: acc.accountType, account: acc.account, phoneNumber: acc.phoneNumber, key: acc.key, password: acc.password,
    },
    wmsAccountInfo: acc.wmsAccount ? { account: acc.wmsAccount } : null,
  };
}

function findLogistics(ctx, account, password) {
  const acc = logisticsAccounts(ctx.state)
    .find((a) => String(a.account).toLowerCase() === String(account || '').trim().toLowerCase());
  if (!acc || String(acc.password) !== String(password || '')) throw fail(ctx, ERR.WRONG_PASSWORD, 'logisticsWrong');
  return acc;
}

// POST logistics-account/check-business-license ?account&password&type: an existing account
// (type 2, to bind) must be free and held under the business licence of the store's seller.
function checkLicence(ctx) {
  const { store } = ctx;
  if (logisticsAccounts(ctx.state).some((a) => a.storeId === store.storeId)) throw fail(ctx, ERR.BAD_REQUEST, 'logisticsBound');
  const acc = findLogistics(ctx, ctx.need('account'), ctx.need('password'));
  const basic = ctx.seller.basicInfo || {};
  const licence = [basic.idNumber, basic.taxNumber].filter(Boolean);
  if ((acc.storeId && acc.storeId !== store.storeId) || !licence.includes(acc.businessLicence)) {
    throw fail(ctx, ERR.FORBIDDEN, 'licenceMismatch');
  }
  return {};
}

// The SMS code (type 2) sent to the phone given, in the seller's marketplace.
function useLogisticsCode(ctx, phone) {
  const rec = ctx.state.checkSmsCode(ctx.lang, {
    sn: ctx.need('sn'), code: ctx.need('code'), phone, regionId: ctx.seller.sellerRegionId,
  });
  if (rec.type !== '2') throw ctx.error(ERR.WRONG_CODE, 'wrongCode');
  rec.used = true;
}

// POST /logistics-account {account, accountType, password, confirmPassword, phoneNumber, code,
// sn, toCreateWmsAccount}: a new logistics account for the store.
function registerLogistics(ctx) {
  const { state, store } = ctx;
  const list = logisticsAccounts(state);
  if (list.some((a) => a.storeId === store.storeId)) throw fail(ctx, ERR.BAD_REQUEST, 'logisticsBound');
  const account = String(ctx.need('account')).trim();
  const password = String(ctx.need('password'));
  const phone = normalPhone(ctx.need('phoneNumber'));
  if (password.length < 6) throw fail(ctx, ERR.BAD_REQUEST, 'passwordShort');
  if (ctx.input.confirmPassword !== undefined && String(ctx.input.confirmPassword) !== password) {
    throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'confirmPassword');
  }
  if (list.some((a) => String(a.account).toLowerCase() === account.toLowerCase())) throw fail(ctx, ERR.BAD_REQUEST, 'logisticsTaken');
  useLogisticsCode(ctx, phone);
  const basic = ctx.seller.basicInfo || {};
  list.push({
    account, password, phoneNumber: phone, accountType: 'DS', key: crypto.randomBytes(8).toString('hex').toUpperCase(),
    businessLicence: basic.idNumber || basic.taxNumber || null, storeId: store.storeId,
    wmsAccount: String(ctx.input.toCreateWmsAccount) === 'true' ? `wms-${account}` : null,
  });
  return {};
}

// POST logistics-account/bind {account, password, phoneNumber, sn, code, type}: an existing
// account, passing the licence check, bound to the store.
function bindLogistics(ctx) {
  checkLicence(ctx);
  const acc = findLogistics(ctx, ctx.need('account'), ctx.need('password'));
  useLogisticsCode(ctx, normalPhone(ctx.need('phoneNumber')));
  acc.storeId = ctx.store.storeId;
  acc.phoneNumber = normalPhone(ctx.input.phoneNumber);
  return {};
}

// ---- bills --------------------------------------------------------------------------------------
// A settlement period from the app's date: "yyyyMMdd" (the Monday of a week) for a weekly store
// (settlementCycle 1), "yyyyMM" for a monthly one. Start and end in ms, UTC days.
function billPeriod(ctx, date) {
  const weekly = Number(ctx.store.settlementCycle) === 1;
  const m = (weekly ? /^(\d{4})(\d{2})(\d{2})$/ : /^(\d{4})(\d{2})$/).exec(String(date || ''));
  if (!m) throw fail(ctx, ERR.BAD_REQUEST, 'billPeriod');
  if (weekly) {
    const start = Date.UTC(+m[1], +m[2] - 1, +m[3]);
    if (new Date(start).getUTCDay() !== 1) throw fail(ctx, ERR.BAD_REQUEST, 'billPeriod');
    return { start, end: start + 7 * 86400000 };
  }
  return { start: Date.UTC(+m[1], +m[2] - 1, 1), end: Date.UTC(+m[1], +m[2], 1) };
}

// GET bill-check ?date&type: the key of the store's bill for a closed period it traded in.
function billCheck(ctx) {
  const { state, store } = ctx;
  const p = billPeriod(ctx, ctx.need('date'));
  const opened = Date.parse(store.approvedAt || store.createTime);
  if (p.end > state.now() || !(p.end > opened)) throw fail(ctx, ERR.NOT_FOUND, 'billNone');
  if (!state.billKeys) state.billKeys = new Map();
  const key = crypto.randomBytes(16).toString('hex');
  state.billKeys.set(key, {
    storeId: store.storeId, sellerId: ctx.seller.sellerId, date: String(ctx.input.date), start: p.start, end: p.end,
    expiresAt: state.now() + BILL_KEY_TTL_MS,
  });
  return key;
}

// GET bill-download ?key (AccessToken of the seller's login): the bill as a spreadsheet, one line
// per completed order of the period, then the total.
function billDownload(ctx) {
  const { state } = ctx;
  const b = state.billKeys && state.billKeys.get(String(ctx.input.key || ''));
  if (!b || b.expiresAt <= state.now() || b.sellerId !== ctx.seller.sellerId) throw fail(ctx, ERR.NOT_FOUND, 'billKey', 404);
  const store = state.store(b.storeId);
  const day = (ms) => new Date(ms).toISOString().slice(0, 10);
  const rows = [['Store', store.storeName], ['Period', `${day(b.start)} - ${day(b.end - 86400000)}`], [],
    ['Order', 'Completed', 'Goods', 'Postage', 'Amount']];
  let total = 0;
  for (const o of state.orders) {
    const t = Date.parse(o.completedTime || o.createdTime);
    if (o.storeId !== store.storeId || o.orderStatus !== 10 || !(t >= b.start && t < b.end)) continue;
    const goods = (o.skus || []).reduce((s, x) => s + (x.salePrice || 0) * (x.qty || 1), 0);
    total += goods + (o.postage || 0);
    rows.push([o.orderSn, day(t), goods, o.postage || 0, goods + (o.postage || 0)]);
  }
  rows.push([], ['Total', '', '', '', total]);
  return ctx.raw(rows.map((r) => r.join('\t')).join('\r\n') + '\r\n', 'application/vnd.ms-excel');
}

// ---- the seller's logins and account closure ----------------------------------------------------
// GET staff-list: the seller's logins, the main account first.
function staffList(ctx) {
  const s = ctx.seller;
  const email = (ctx.store && ctx.store.mailbox) || s.email || null;
  return {
    staffs: [{ account: s.account, phone: s.phone, email }]
      .concat((s.staff || []).map((x) => ({ account: x.account, phone: x.phone, email: x.email || null }))),
  };
}

function closures(state) {
  if (!state.accountClosures) state.accountClosures = [];
  return state.accountClosures;
}

// GET account-closure: the seller's pending closure (status 1), or an empty one (status 0).
function getClosure(ctx) {
  const c = closures(ctx.state).find((x) => x.sellerId === ctx.seller.sellerId && x.status === 1);
  if (!c) return { applicationId: null, reason: null, status: 0, applicationTime: null };
  return { applicationId: c.applicationId, reason: c.reason, status: c.status, applicationTime: c.applicationTime };
}

// POST account-closure ?reason&password: the main account asks to be closed.
function askClosure(ctx) {
  const { state } = ctx;
  if (ctx.u.accountType !== 1) throw fail(ctx, ERR.FORBIDDEN, 'mainAccountOnly');
  const list = closures(state);
  if (list.some((x) => x.sellerId === ctx.seller.sellerId && x.status === 1)) throw fail(ctx, ERR.BAD_REQUEST, 'closurePending');
  const reason = String(ctx.input.reason || '').trim();
  if (!reason) throw fail(ctx, ERR.BAD_REQUEST, 'reasonMissing');
  if (String(ctx.input.password || '') !== String(ctx.seller.password)) throw fail(ctx, ERR.WRONG_PASSWORD, 'wrongPassword');
  const now = state.now();
  list.push({
    applicationId: list.reduce((m, x) => Math.max(m, x.applicationId), 7000) + 1, sellerId: ctx.seller.sellerId,
    reason, status: 1, applicationTime: new Date(now).toISOString(),
    effectiveAt: new Date(now + CLOSURE_DAYS * 86400000).toISOString(),
  });
  return {};
}

// PATCH account-closure ?applicationId: cancels the pending closure.
function cancelClosure(ctx) {
  const id = parseInt(ctx.need('applicationId'), 10);
  const c = closures(ctx.state).find((x) => x.applicationId === id && x.sellerId === ctx.seller.sellerId && x.status === 1);
  if (!c) throw fail(ctx, ERR.NOT_FOUND, 'closureNotFound');
  c.status = 2;
  return {};
}

module.exports = [
  { method: 'PATCH', path: 'store-settings', auth: 'store', handler: updateStore },
  { method: 'POST', path: 'store-settings/verification-code', auth: 'store', handler: sendBindCode },
  { method: 'PATCH', path: 'store-settings/verification-code', auth: 'store', handler: bindByCode },
  { method: 'GET', path: 'shipper-info', auth: 'store', handler: shipperInfo },
  { method: 'PUT', path: 'shipper-info', auth: 'store', handler: updateShipperInfo },
  { method: 'GET', path: 'logistics-account', auth: 'store', handler: logisticsAccount },
  { method: 'POST', path: 'logistics-account/check-business-license', auth: 'store', handler: checkLicence },
  { method: 'POST', path: 'logistics-account', auth: 'store', handler: registerLogistics },
  { method: 'POST', path: 'logistics-account/bind', auth: 'store', handler: bindLogistics },
  { method: 'GET', path: 'bill-check', auth: 'store', handler: billCheck },
  { method: 'GET', path: 'bill-download', auth: 'account', handler: billDownload },
  { method: 'GET', path: 'staff-list', auth: 'account', handler: staffList },
  { method: 'GET', path: 'account-closure', auth: 'account', handler: getClosure },
  { method: 'POST', path: 'account-closure', auth: 'account', handler: askClosure },
  { method: 'PATCH', path: 'account-closure', auth: 'account', handler: cancelClosure },
];
