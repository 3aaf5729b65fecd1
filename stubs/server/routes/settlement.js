// Stand-in for the seller backend: a store's settlement (bank) account. The seller asks for it to
// be set or changed (a revision, in review), may withdraw the request while it is in review, and
// the platform approves it (the account then is the store's) or rejects it with a remark. The
// platform's side is what a back office does; here it is an endpoint under stand-in/.
'use strict';

const { ApiError, ERR } = require('../state');

// revisionStatus: 1 in review, 2 withdrawn, 3 rejected, 4 approved.
const IN_REVIEW = 1;
const WITHDRAWN = 2;
const REJECTED = 3;
const APPROVED = 4;

function fail(ctx, code, en, zh) {
  return new ApiError(code, ctx.lang === 'zh' ? zh : en);
}

const filled = (v) => v !== undefined && v !== null && String(v).trim() !== '';

// POST revision-application {storeId, revisionScope, revisionType, settlementAccount}: a request
// to set the current store's settlement account, in review until the platform decides.
function apply(ctx) {
  const { state, store } = ctx;
  const body = ctx.body || {};
  if (Number(body.storeId) !== store.storeId) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'storeId');
  const a = body.settlementAccount;
  if (!a || typeof a !== 'object') throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'settlementAccount');
  const region = state.region(store.stationRegionId);
  const required = ['bankName', 'bankBranch', 'bankTitle', 'bankAccount', 'bankAddress'];
  if (!region || region.regionCode !== 'CN') required.push('bankCode');
  const missing = required.find((k) => !filled(a[k]));
  if (missing) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', `settlementAccount.${missing}`);
  if ((!region || region.regionCode !== 'CN') && !(Array.isArray(a.bankInfoFiles) && a.bankInfoFiles.length)) {
    throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'settlementAccount.bankInfoFiles');
  }
  if (!/^\d{6,20}$/.test(String(a.bankAccount))) {
    throw fail(ctx, ERR.BAD_REQUEST, 'The bank account number must have 6 to 20 digits', '银行账号须为 6 到 20 位数字');
  }
  const list = store.settlementRevisions || (store.settlementRevisions = []);
  if (list.some((r) => r.revisionStatus === IN_REVIEW)) {
    throw fail(ctx, 4101, 'A settlement change is already in review', '已有结算信息修改正在审核中');
  }
  const id = state.stores.reduce((m, s) => Math.max(m, ...(s.settlementRevisions || []).map((r) => r.id)), 0) + 1;
  list.push({
    id,
    revisionStatus: IN_REVIEW,
    remark: null,
    settlementAccount: Object.assign({}, a, { payment: a.payment || 1 }),
    settlementAccountOld: store.settlementAccount || null,
    createdAt: new Date(state.now()).toISOString(),
  });
  return {};
}

function revisionOf(ctx, store, id) {
  const r = (store.settlementRevisions || []).find((x) => x.id === Number(id));
  if (!r) throw ctx.error(ERR.NOT_FOUND, 'notFound', `application ${id}`);
  return r;
}

// PATCH /revision-application ?applicationId: withdraws a request still in review.
function withdraw(ctx) {
  const r = revisionOf(ctx, ctx.store, ctx.need('applicationId'));
  if (r.revisionStatus !== IN_REVIEW) {
    throw fail(ctx, 4102, 'This request is no longer in review', '该申请已不在审核中');
  }
  r.revisionStatus = WITHDRAWN;
  return {};
}

// POST stand-in/settlement-revisions/{id}/review {approve, remark}: the platform's decision on a
// request in review. Approved, the account becomes the store's settlement account.
function review(ctx) {
  const store = ctx.state.stores.find((s) => (s.settlementRevisions || []).some((r) => r.id === Number(ctx.params.id)));
  if (!store) throw ctx.error(ERR.NOT_FOUND, 'notFound', `application ${ctx.params.id}`);
  const r = revisionOf(ctx, store, ctx.params.id);
  if (r.revisionStatus !== IN_REVIEW) throw fail(ctx, 4102, 'This request is no longer in review', '该申请已不在审核中');
  const approve = ctx.input.approve === true || ctx.input.approve === 'true';
  if (approve) {
    r.revisionStatus = APPROVED;
    store.settlementAccount = Object.assign({}, r.settlementAccount);
    if (r.settlementAccount.settlementCycle) store.settlementCycle = r.settlementAccount.settlementCycle;
  } else {
    r.revisionStatus = REJECTED;
    r.remark = String(ctx.need('remark'));
  }
  return { id: r.id, storeId: store.storeId, revisionStatus: r.revisionStatus };
}

// GET stand-in/settlement-revisions ?storeId: a store's requests, oldest first (what the back
// office lists).
function revisions(ctx) {
  const store = ctx.state.store(ctx.need('storeId'));
  if (!store) throw ctx.error(ERR.NOT_FOUND, 'notFound', `store ${ctx.input.storeId}`);
  return store.settlementRevisions || [];
}

module.exports = [
  { method: 'POST', path: 'revision-application', auth: 'store', handler: apply },
  { method: 'PATCH', path: 'revision-application', auth: 'store', handler: withdraw },
  { method: 'POST', path: 'stand-in/settlement-revisions/:id/review', auth: 'none', handler: review },
  { method: 'GET', path: 'stand-in/settlement-revisions', auth: 'none', handler: revisions },
];
