// Stand-in for the seller backend: registering as a seller and opening a store. Sign-up after a
// phone check, the seller's qualification (identity or company, address, settlement account) saved
// step by step, the duplicate checks, store creation as an application in review, and the
// correction of a rejected application. Also the address areas, banks, base stations and agreement
// texts these screens list.
'use strict';

const { ApiError, ERR, normalPhone } = require('../state');

// Failures these endpoints report, in the two languages of kili-language.
const CODES = {
  ACCOUNT_TAKEN: 2001,
  PHONE_NOT_VERIFIED: 2002,
  IDENTIFIER_TAKEN: 2003,
  STORE_NAME_TAKEN: 2004,
  INFO_INCOMPLETE: 2005,
  NOT_EDITABLE: 2006,
  STORE_LIMIT: 2007,
};
const MAX_STORES = 5;

function fail(ctx, code, en, zh) {
  return new ApiError(code, ctx.lang === 'zh' ? zh : en);
}

const given = (v) => v !== undefined && v !== null;
const copy = (v) => (v === undefined ? v : JSON.parse(JSON.stringify(v)));
const same = (a, b) => String(a || '').trim().toLowerCase() === String(b || '').trim().toLowerCase();

// ---- address areas ------------------------------------------------------------------------------
// The tree of a marketplace region: [{id, name, areas: [...]}], states then cities.
function areaTree(state, regionId) {
  const t = state.areas[String(regionId)];
  return Array.isArray(t) ? t : null;
}

// The path [state, city, ...] from a marketplace's root to an area, or null.
function areaPath(state, regionId, id) {
  const walk = (list, path) => {
    for (const a of list || []) {
      const p = path.concat([a]);
      if (a.id === Number(id)) return p;
      const found = walk(a.areas, p);
      if (found) return found;
    }
    return null;
  };
  return walk(areaTree(state, regionId), []);
}

// An area by id with the region it belongs to and its parents: {regionId, path: [state, city]}.
function findArea(state, id) {
  for (const region of state.regions) {
    const path = areaPath(state, region.regionId, id);
    if (path) return { region, path };
  }
  return null;
}

// SellerAddress for a city id and a detail line; null when the id is not a city.
function addressOf(state, cityId, detail) {
  const found = findArea(state, cityId);
  if (!found || found.path.length < 2) return null;
  const [st, city] = found.path;
  return {
    region: found.region.name, regionCode: found.region.regionCode, regionId: found.region.regionId,
    state: st.name, stateId: st.id, city: city.name, cityId: city.id, detail: detail || null,
  };
}

// GET area/{areaId}/areas: the areas under a marketplace region (its states) or under an area.
function areaList(ctx) {
  const { state } = ctx;
  const id = parseInt(ctx.params.areaId, 10);
  let list = areaTree(state, id);
  let level = 1;
  if (!list || !state.region(id)) {
    const found = findArea(state, id);
    if (!found) throw ctx.error(ERR.NOT_FOUND, 'notFound', `area ${ctx.params.areaId}`);
    list = found.path[found.path.length - 1].areas || [];
    level = found.path.length + 1;
  }
  return {
    areas: list.map((a) => ({ id: a.id, name: a.name, level, isLeaf: !(a.areas && a.areas.length) })),
  };
}

// GET area/regions ?regionIds=6,2: how many levels an address has in each region.
function areaLevels(ctx) {
  const levels = ctx.state.areas.areaLevels || {};
  const ids = String(ctx.input.regionIds || '').split(',').map((x) => parseInt(x, 10)).filter((x) => x > 0);
  const regions = (ids.length ? ids : ctx.state.regions.map((r) => r.regionId))
    .filter((id) => ctx.state.region(id))
    .map((id) => ({ id, addressLevel: levels[String(id)] || 2 }));
  return { regions };
}

// ---- signing up ---------------------------------------------------------------------------------
// POST v2/sign-up ?account&password&phoneRegionId&phone&sellerType[&referenceNo]: a new seller
// account for a phone whose registration code was checked (PATCH sms-code) and not used yet.
function signUp(ctx) {
  const { state } = ctx;
  const account = String(ctx.need('account')).trim();
  const password = String(ctx.need('password')).trim();
  const phone = normalPhone(ctx.need('phone'));
  const regionId = parseInt(ctx.need('phoneRegionId'), 10);
  const region = state.region(regionId);
  if (!region) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'phoneRegionId');
  const sellerType = parseInt(ctx.input.sellerType, 10);
  if (sellerType !== 1 && sellerType !== 2) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'sellerType');
  if (account.length < 6 || password.length < 6) {
    throw fail(ctx, ERR.BAD_REQUEST, 'The account name and the password need at least 6 characters',
      '账号和密码至少 6 个字符');
  }
  if (regionId === 2 && sellerType !== 2) {
    throw fail(ctx, ERR.BAD_REQUEST, 'Sellers from China register as companies', '中国卖家须以公司身份注册');
  }
  if (state.userByAccount(account)) {
    throw fail(ctx, CODES.ACCOUNT_TAKEN, 'This account name is already taken', '该账号已被使用');
  }
  if (state.userByPhone(phone, regionId)) throw ctx.error(ERR.PHONE_REGISTERED, 'phoneRegistered');
  const verified = [...state.smsCodes.values()].find((r) => r.type === '3' && r.verified && !r.used &&
    r.phone === phone && r.regionId === regionId && r.expiresAt > state.now());
  if (!verified) {
    throw fail(ctx, CODES.PHONE_NOT_VERIFIED, 'Please verify your phone number first', '请先验证手机号');
  }
  verified.used = true;
  const userId = state.users().reduce((m, u) => Math.max(m, Number(u.user.userId) || 0), 0) + 1;
  const seller = {
    sellerId: state.newId(state.sellers, 'sellerId'), userId, account, password, phone,
    phoneRegionId: regionId, sellerName: account, sellerType, sellerRegionId: regionId,
    createdAt: new Date(state.now()).toISOString(), referenceNo: ctx.input.referenceNo || null,
    basicInfo: { sellerType }, settlementInfo: null, legalPerson: null, staff: [],
  };
  state.sellers.push(seller);
  return { isVerify: true };
}

// ---- qualification ------------------------------------------------------------------------------
// Values of one identifier the other sellers hold: a person's ID number (individual sellers and
// companies' legal persons); any ID number, a company's registration number included (the company
// screens check their legal person's ID under this one); a tax number.
function heldBy(seller, identifier) {
  const b = seller.basicInfo || {};
  const l = seller.legalPerson || {};
  if (identifier === 'personIdNumber') return [seller.sellerType === 1 ? b.idNumber : null, l.idNumber];
  if (identifier === 'idNumber') return [b.idNumber, l.idNumber];
  if (identifier === 'taxNumber') return [b.taxNumber];
  return null;
}

function identifierTaken(state, sellerId, identifier, value) {
  return state.sellers.some((s) => s.sellerId !== sellerId &&
    (heldBy(s, identifier) || []).some((v) => given(v) && same(v, value)));
}

// GET v1/seller-info/check-availability ?identifier&value: whether no other seller holds it.
function checkSellerIdentifier(ctx) {
  const identifier = String(ctx.need('identifier'));
  if (!heldBy(ctx.seller, identifier)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'identifier');
  const value = ctx.need('value');
  return { isAvailable: !identifierTaken(ctx.state, ctx.seller.sellerId, identifier, value) };
}

// Refuses identity or tax numbers of another seller in a patch.
function checkPatchIdentifiers(ctx, p) {
  const seller = ctx.seller;
  const checks = [
    [p.basicIdNumber, seller.sellerType === 2 ? 'idNumber' : 'personIdNumber'],
    [p.legalPersonIdNumber, 'personIdNumber'],
    [p.basicTaxNumber, 'taxNumber'],
  ];
  for (const [value, identifier] of checks) {
    if (given(value) && String(value).trim() && identifierTaken(ctx.state, seller.sellerId, identifier, value)) {
      throw fail(ctx, CODES.IDENTIFIER_TAKEN, `This ${identifier === 'taxNumber' ? 'tax' : 'ID'} number is already registered`,
        identifier === 'taxNumber' ? '该税号已被注册' : '该证件号已被注册');
    }
  }
}

function fileList(ctx, v, name) {
  if (!given(v)) return undefined;
  if (!Array.isArray(v) || v.some((x) => typeof x !== 'string')) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', name);
  return v.filter((x) => x.trim());
}

function address(ctx, old, cityId, detail, name) {
  if (given(cityId)) {
    const a = addressOf(ctx.state, cityId, given(detail) ? detail : old && old.detail);
    if (!a) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', name);
    return a;
  }
  if (given(detail)) return Object.assign({}, old || {}, { detail });
  return old;
}

function put(target, key, value) {
  if (value !== undefined && value !== null) target[key] = value;
}

// Applies a SellerPatchInfo (the flat form the app sends) to a holder of basicInfo,
// settlementInfo and legalPerson: the seller itself or a store application.
function applyPatch(ctx, holder, p) {
  checkPatchIdentifiers(ctx, p);
  const basicKeys = ['basicIdNumber', 'basicName', 'basicTaxNumber', 'basicIdType', 'basicImages',
    'basicTaxIdentificationFiles', 'basicBusinessEntityCityId', 'basicBusinessEntityAddressDetail'];
  if (basicKeys.some((k) => given(p[k]))) {
    const b = Object.assign({ sellerType: ctx.seller.sellerType }, holder.basicInfo || {});
    put(b, 'idNumber', p.basicIdNumber);
    put(b, 'name', p.basicName);
    put(b, 'taxNumber', p.basicTaxNumber);
    put(b, 'idType', p.basicIdType);
    put(b, 'images', fileList(ctx, p.basicImages, 'basicImages'));
    put(b, 'taxIdentificationFiles', fileList(ctx, p.basicTaxIdentificationFiles, 'basicTaxIdentificationFiles'));
    put(b, 'businessEntityAddress', address(ctx, b.businessEntityAddress, p.basicBusinessEntityCityId,
      p.basicBusinessEntityAddressDetail, 'basicBusinessEntityCityId'));
    holder.basicInfo = b;
  }
  const legalKeys = ['legalPersonName', 'legalPersonIdNumber', 'legalPersonIdType', 'legalPersonCr12Files',
    'legalPersonIdPhotoMajor', 'legalPersonIdPhotoMinor'];
  if (legalKeys.some((k) => given(p[k]))) {
    const l = Object.assign({}, holder.legalPerson || {});
    put(l, 'name', p.legalPersonName);
    put(l, 'idNumber', p.legalPersonIdNumber);
    put(l, 'idType', p.legalPersonIdType);
    put(l, 'cr12Files', fileList(ctx, p.legalPersonCr12Files, 'legalPersonCr12Files'));
    put(l, 'idPhotoMajor', p.legalPersonIdPhotoMajor);
    put(l, 'idPhotoMinor', p.legalPersonIdPhotoMinor);
    holder.legalPerson = l;
  }
  if (p.skipSettlementInfo === true) {
    holder.settlementInfo = { skipSettlementInfo: true, currency: p.settlementCurrency || null };
    return;
  }
  const settlementKeys = ['settlementBankName', 'settlementBankBranch', 'settlementBankCode', 'settlementBankTitle',
    'settlementBankAccount', 'settlementSwiftCode', 'settlementMpesaName', 'settlementMpesaNumber',
    'settlementBankAddressDetail', 'settlementBankInfoFiles', 'settlementBankCityId'];
  if (settlementKeys.some((k) => given(p[k]))) {
    const s = Object.assign({}, holder.settlementInfo || {}, { skipSettlementInfo: false });
    put(s, 'bankName', p.settlementBankName);
    put(s, 'bankBranch', p.settlementBankBranch);
    put(s, 'bankCode', p.settlementBankCode);
    put(s, 'bankTitle', p.settlementBankTitle);
    put(s, 'bankAccount', p.settlementBankAccount);
    put(s, 'swiftCode', p.settlementSwiftCode);
    put(s, 'mpesaName', p.settlementMpesaName);
    put(s, 'mpesaNumber', p.settlementMpesaNumber);
    put(s, 'currency', p.settlementCurrency);
    put(s, 'bankInfoFiles', fileList(ctx, p.settlementBankInfoFiles, 'settlementBankInfoFiles'));
    put(s, 'bankAddress', address(ctx, s.bankAddress, p.settlementBankCityId, p.settlementBankAddressDetail,
      'settlementBankCityId'));
    holder.settlementInfo = s;
  }
}

// PATCH v1/seller/info (SellerPatchInfo): saves a registration step.
function patchSellerInfo(ctx) {
  applyPatch(ctx, ctx.seller, ctx.body || {});
  const b = ctx.seller.basicInfo;
  if (b && b.name) ctx.seller.sellerName = b.name;
  return {};
}

// What a seller still lacks before a store can be opened, or null.
function missingInfo(seller) {
  const b = seller.basicInfo || {};
  const l = seller.legalPerson || {};
  const s = seller.settlementInfo || {};
  const filled = (v) => given(v) && String(v).trim() !== '';
  const basic = filled(b.name) && filled(b.idNumber) && filled(b.taxNumber) &&
    b.businessEntityAddress && filled(b.businessEntityAddress.detail) && (b.images || []).length >= 1;
  const person = seller.sellerType === 1
    ? (b.images || []).length >= 2
    : filled(l.name) && filled(l.idNumber) && filled(l.idPhotoMajor) && filled(l.idPhotoMinor);
  const settlement = s.skipSettlementInfo === true || filled(s.bankAccount);
  return basic && person && settlement ? null : 'info';
}

function openStores(state, sellerId) {
  return state.storesOf(sellerId).filter((s) => s.applyStatus === 1 || s.applyStatus === 2);
}

function checkCanCreate(ctx) {
  if (missingInfo(ctx.seller)) {
    throw fail(ctx, CODES.INFO_INCOMPLETE, 'Please complete your seller information first', '请先完善卖家资料');
  }
  if (openStores(ctx.state, ctx.seller.sellerId).length >= MAX_STORES) {
    throw fail(ctx, CODES.STORE_LIMIT, `You can open up to ${MAX_STORES} stores`, `最多可开设 ${MAX_STORES} 家店铺`);
  }
}

// POST /check-create-store: whether this seller may apply for a(nother) store.
function checkCreateStore(ctx) {
  checkCanCreate(ctx);
  return {};
}

// ---- stores -------------------------------------------------------------------------------------
function storeNameTaken(state, name, exceptStoreId) {
  return state.stores.some((s) => s.storeId !== exceptStoreId &&
    (s.applyStatus === 1 || s.applyStatus === 2) && same(s.storeName, name));
}

// GET v1/store-info/check-availability ?identifier=storeName&value: names of stores open or in
// review are taken; a rejected application holds none.
function checkStoreIdentifier(ctx) {
  if (ctx.need('identifier') !== 'storeName') throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'identifier');
  return { isAvailable: !storeNameTaken(ctx.state, ctx.need('value')) };
}

// The store fields both creating and correcting an application check.
function checkStoreFields(ctx, f, exceptStoreId) {
  const name = String(f.storeName || '').trim();
  if (!name) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'storeName');
  if (name.length > 30) {
    throw fail(ctx, ERR.BAD_REQUEST, 'The store name may have at most 30 characters', '店铺名称最多 30 个字符');
  }
  if (storeNameTaken(ctx.state, name, exceptStoreId)) {
    throw fail(ctx, CODES.STORE_NAME_TAKEN, 'This store name is already taken', '该店铺名称已被使用');
  }
  if (!String(f.logo || '').trim()) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'logo');
  if (!ctx.state.region(f.stationRegionId)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'stationRegionId');
  if (f.grade && !['C', 'B', 'B+'].includes(f.grade)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'grade');
  if (f.email && !/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(f.email)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'email');
  if (f.phone && !/^\d{9}$/.test(f.phone)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'phone');
}

// POST /create-store (CreateStoreInfoRQ): a store application in review, carrying a copy of the
// seller's qualification (inheritSeller).
function createStore(ctx) {
  const { state, seller } = ctx;
  const rq = ctx.body || {};
  checkCanCreate(ctx);
  checkStoreFields(ctx, rq);
  const region = state.region(rq.stationRegionId);
  const store = {
    storeId: state.newId(state.stores, 'storeId'),
    applyId: state.newId(state.stores, 'applyId'),
    sellerId: seller.sellerId,
    storeName: String(rq.storeName).trim(),
    storeLogo: rq.logo,
    applyStatus: 1,
    createTime: new Date(state.now()).toISOString(),
    grade: rq.grade || 'C',
    stationRegionId: region.regionId,
    regions: [{ regionId: region.regionId, storeStatus: 1, lockStatus: 0 }],
    mailbox: rq.email || null,
    phone: rq.phone || null,
    callingCode: rq.callingCode || region.callingCode,
    settlementAccount: null,
    settlementRevisions: [],
    application: {
      basicInfo: copy(seller.basicInfo), settlementInfo: copy(seller.settlementInfo),
      legalPerson: copy(seller.legalPerson),
    },
  };
  state.stores.push(store);
  return {};
}

function ownApplication(ctx) {
  const id = parseInt(ctx.params.storeId, 10);
  const store = ctx.state.storesOf(ctx.seller.sellerId).find((s) => s.applyId === id);
  if (!store) throw ctx.error(ERR.NOT_FOUND, 'notFound', `application ${ctx.params.storeId}`);
  return store;
}

// SellerInfo of an application: its qualification (the seller's, where the data holds no copy)
// and its store fields.
function applicationInfo(state, store) {
  const seller = state.seller(store.sellerId);
  const a = store.application || seller;
  return {
    basicInfo: Object.assign({ sellerType: seller.sellerType }, a.basicInfo || {}),
    settlementInfo: a.settlementInfo || null,
    legalPerson: a.legalPerson || null,
    storeName: store.storeName,
    logo: store.storeLogo,
    storeLogo: store.storeLogo,
    stationRegionId: store.stationRegionId,
    regionId: store.stationRegionId,
    grade: store.grade || null,
    phone: store.phone || null,
    email: store.mailbox || null,
    callingCode: store.callingCode || null,
    inheritSeller: true,
  };
}

// GET /v1/store/application/{applyId}.
function getApplication(ctx) {
  return { application: applicationInfo(ctx.state, ownApplication(ctx)) };
}

// PATCH /v1/store/application/{applyId} (SellerPatchInfo): a rejected application corrected; it
// goes back to review.
function patchApplication(ctx) {
  const { state } = ctx;
  const store = ownApplication(ctx);
  if (store.applyStatus !== 3) {
    throw fail(ctx, CODES.NOT_EDITABLE, 'Only a rejected application can be changed', '只有被驳回的申请可以修改');
  }
  const p = ctx.body || {};
  const fields = {
    storeName: given(p.storeName) ? p.storeName : store.storeName,
    logo: given(p.storeLogo) ? p.storeLogo : store.storeLogo,
    stationRegionId: given(p.regionId) ? p.regionId : store.stationRegionId,
    grade: given(p.grade) ? p.grade : store.grade,
    email: given(p.email) ? p.email : store.mailbox,
    phone: given(p.phone) ? p.phone : store.phone,
  };
  checkStoreFields(ctx, fields, store.storeId);
  const holder = store.application ? copy(store.application) : {
    basicInfo: copy(ctx.seller.basicInfo), settlementInfo: copy(ctx.seller.settlementInfo),
    legalPerson: copy(ctx.seller.legalPerson),
  };
  applyPatch(ctx, holder, p);
  store.application = holder;
  store.storeName = String(fields.storeName).trim();
  store.storeLogo = fields.logo;
  store.stationRegionId = Number(fields.stationRegionId);
  store.regions = [{ regionId: store.stationRegionId, storeStatus: 1, lockStatus: 0 }];
  store.grade = fields.grade;
  store.mailbox = fields.email || null;
  store.phone = fields.phone || null;
  if (given(p.callingCode)) store.callingCode = p.callingCode;
  store.applyStatus = 1;
  store.rejectReason = null;
  store.resubmittedAt = new Date(state.now()).toISOString();
  return {};
}

// ---- lists these screens show -------------------------------------------------------------------
// GET national-stations ?stationType&sellerRegionId: the marketplaces a store can have as its base
// station, as CountryInfo.
function nationalStations(ctx) {
  return ctx.state.regions.map((r) => ({
    id: r.regionId, name: r.name, callingCode: r.callingCode, isCheck: false,
    code: r.regionCode, currency: r.currency, currencySymbol: r.currencySymbol, timeZone: r.timeZone,
  }));
}

// GET v1/banks ?regionCode: the banks of a country with their branches and branch codes.
function banks(ctx) {
  const list = ctx.state.banks[String(ctx.input.regionCode || '').toUpperCase()];
  return { banks: Array.isArray(list) ? list : [] };
}

// GET active-agreement: the texts a new store agrees to.
function agreements(ctx) {
  const text = (pair) => (Array.isArray(pair) ? (ctx.lang === 'zh' ? pair[1] : pair[0]) : null);
  return {
    sellerAgreement: text(ctx.state.agreements.sellerAgreement),
    lipaPayAgreement: text(ctx.state.agreements.lipaPayAgreement),
  };
}

module.exports = [
  { method: 'POST', path: 'v2/sign-up', auth: 'none', handler: signUp },
  { method: 'PATCH', path: 'v1/seller/info', auth: 'account', handler: patchSellerInfo },
  { method: 'GET', path: 'v1/seller-info/check-availability', auth: 'account', handler: checkSellerIdentifier },
  { method: 'GET', path: 'v1/store-info/check-availability', auth: 'account', handler: checkStoreIdentifier },
  { method: 'POST', path: 'check-create-store', auth: 'account', handler: checkCreateStore },
  { method: 'POST', path: 'create-store', auth: 'account', handler: createStore },
  { method: 'GET', path: 'v1/store/application/:storeId', auth: 'account', handler: getApplication },
  { method: 'PATCH', path: 'v1/store/application/:storeId', auth: 'account', handler: patchApplication },
  { method: 'GET', path: 'national-stations', auth: 'account', handler: nationalStations },
  { method: 'GET', path: 'v1/banks', auth: 'account', handler: banks },
  { method: 'GET', path: 'active-agreement', auth: 'account', handler: agreements },
  { method: 'GET', path: 'area/:areaId/areas', auth: 'account', handler: areaList },
  { method: 'GET', path: 'area/regions', auth: 'account', handler: areaLevels },
];

module.exports.areaPath = areaPath; // for routes/account.js
