// Stand-in for the seller backend: a seller's stores and store applications, its registration
// record, and a store's settings as the Home, Products and Account tabs read them.
'use strict';

const { page } = require('../state');
const { storeBean, storeStatus } = require('../views');

const byNewest = (a, b) => String(b.createTime).localeCompare(String(a.createTime));

// GET /stores: the approved stores the account may enter.
function approvedStores(ctx) {
  const list = ctx.state.enterableStores(ctx.u).sort(byNewest)
    .map((s) => storeBean(ctx.state, s, false));
  return { items: null, stores: list, total: list.length };
}

// GET /v1/store/applications ?page&pageSize[&status]: the seller's store applications
// (status 1 in review, 2 approved, 3 rejected), newest first.
function applications(ctx) {
  const status = parseInt(ctx.input.status, 10);
  const all = ctx.state.storesOf(ctx.seller.sellerId)
    .filter((s) => !(status > 0) || s.applyStatus === status).sort(byNewest);
  return {
    items: page(all, ctx.input.page, ctx.input.pageSize || 10).map((s) => storeBean(ctx.state, s, true)),
    stores: null,
    total: all.length,
  };
}

// GET v1/seller/info: how far the seller's registration got (identity, settlement, legal person).
function sellerInfo(ctx) {
  const s = ctx.seller;
  return {
    sellerInfo: {
      basicInfo: s.basicInfo || { sellerType: s.sellerType },
      settlementInfo: s.settlementInfo || null,
      legalPerson: s.legalPerson || null,
      inheritSeller: true,
    },
  };
}

// GET store-settings: OrderSettingBean for the current store.
function storeSettings(ctx) {
  const { state, store } = ctx;
  const seller = state.seller(store.sellerId);
  const station = state.region(store.stationRegionId);
  return {
    store: {
      storeId: store.storeId,
      expandStores: (store.regions || []).map((r) => ({
        expandRegionId: r.regionId,
        lockStatus: r.lockStatus || 0,
        storeStatus: r.storeStatus || 1,
        operateRemark: r.operateRemark || null,
      })),
      follows: store.follows || 0,
      storeName: store.storeName,
      mailbox: store.mailbox || null,
      phone: store.phone || null,
      whatsapp: store.whatsapp || null,
      storeLogo: store.storeLogo || null,
      callingCode: store.callingCode || (station ? station.callingCode : null),
      settlementCycle: store.settlementCycle || null,
      status: storeStatus(store),
      regionId: store.stationRegionId,
      sellerRegionId: seller ? seller.sellerRegionId : null,
      settlementAccount: store.settlementAccount || null,
    },
    openRegionStations: (store.regions || []).map((r) => {
      const region = state.region(r.regionId);
      return { callingCode: region ? region.callingCode : null, regionId: r.regionId };
    }),
  };
}

// GET need-set-items: how many store settings are still missing (email, phone, dispatch address,
// settlement account).
function needSetItems(ctx) {
  const s = ctx.store;
  const missing = [
    !s.mailbox,
    !s.phone,
    !s.shipperInfo,
    !(s.settlementAccount && s.settlementAccount.bankAccount),
  ].filter(Boolean).length;
  return { num: missing };
}

// GET last-revision-detail: the store's latest request to change its settlement account
// (revisionStatus 1 in review, 3 rejected, 4 approved), or an empty one.
function lastRevision(ctx) {
  const list = ctx.store.settlementRevisions || [];
  const last = list[list.length - 1];
  if (!last) {
    return { id: null, remark: null, settlementAccount: null, settlementAccountOld: null, revisionStatus: null };
  }
  return {
    id: last.id,
    remark: last.remark || null,
    settlementAccount: last.settlementAccount || null,
    settlementAccountOld: last.settlementAccountOld || null,
    revisionStatus: last.revisionStatus,
  };
}

module.exports = [
  { method: 'GET', path: 'stores', auth: 'account', handler: approvedStores },
  { method: 'GET', path: 'v1/store/applications', auth: 'account', handler: applications },
  { method: 'GET', path: 'v1/seller/info', auth: 'account', handler: sellerInfo },
  { method: 'GET', path: 'store-settings', auth: 'store', handler: storeSettings },
  { method: 'GET', path: 'need-set-items', auth: 'store', handler: needSetItems },
  { method: 'GET', path: 'last-revision-detail', auth: 'store', handler: lastRevision },
];
