// Stand-in for the seller backend: what the chat screen's pickers read about one buyer (the
// buyer's orders at this store, the store's vouchers that can be sent to the buyer). Products come
// from goods-management (products.js).
'use strict';

const { ERR, page } = require('../state');
const { orderAmounts, orderLines } = require('../views');

// The buyer the picker is for: accountId, required.
function accountId(ctx) {
  const n = Number(ctx.need('accountId'));
  if (!(n > 0)) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'accountId');
  return n;
}

// GET sales-order ?accountId&pagination&limit&regionId&soStatus(0 all)&returnSkus: the buyer's
// orders at this store in the region, newest first, as StoreOrderListItemBean.
function buyerOrders(ctx) {
  const buyer = accountId(ctx);
  const regionId = ctx.regionId();
  const status = parseInt(ctx.input.soStatus, 10) || 0;
  const list = ctx.state.orders.filter((o) => o.storeId === ctx.store.storeId && o.accountId === buyer &&
    o.regionId === regionId && (status === 0 || o.orderStatus === status))
    .sort((a, b) => String(b.createdTime).localeCompare(String(a.createdTime)));
  const withSkus = String(ctx.input.returnSkus || '1') !== '0';
  return {
    salesOrders: page(list, ctx.input.pagination, ctx.input.limit).map((o) => {
      const a = orderAmounts(ctx.state, o);
      return {
        soId: o.orderId,
        shoId: o.orderId,
        soSerialNum: o.orderSn,
        orderAmount: Math.round(a.total),
        payAmount: o.paidTime ? Math.round(a.total) : 0,
        soStatus: o.orderStatus,
        createdAt: o.createdTime,
        packageSerialNum: o.trackingNumber || '',
        skus: withSkus ? orderLines(ctx.state, o).map((l) => ({
          listingId: l.listingId, imgUrl: l.imgUrl || '', title: l.title, salePrice: l.salePrice,
        })) : null,
      };
    }),
    total: list.length,
  };
}

// GET /voucher-gens ?limit&regionId&lastId(-1 from the start)&accountId&ownerType(2 store): the
// store's voucher batches in the region that are running and not deactivated, by id after lastId,
// as StoreVoucherListItemBean.
function voucherGens(ctx) {
  accountId(ctx);
  const regionId = ctx.regionId();
  const lastId = parseInt(ctx.input.lastId, 10);
  const now = ctx.state.now();
  if (ctx.input.ownerType !== undefined && String(ctx.input.ownerType) !== '2') return { gens: [] };
  const list = (ctx.state.vouchers || []).filter((v) => v.storeId === ctx.store.storeId &&
    v.regionId === regionId && v.status === 1 && (isNaN(lastId) || lastId < 0 || v.id > lastId) &&
    Date.parse(v.startDate) <= now && Date.parse(v.endDate) > now)
    .sort((a, b) => a.id - b.id);
  return {
    gens: list.slice(0, Math.max(1, parseInt(ctx.input.limit, 10) || 10)).map((v) => ({
      genId: v.id,
      name: v.name,
      amount: v.amount,
      ownerType: 2,
      limitType: v.limitType,
      isLimit: (v.limitBillAmount || 0) > 0,
      limitBillAmount: v.limitBillAmount || 0,
      startDate: v.startDate,
      endDate: v.endDate,
    })),
  };
}

module.exports = [
  { method: 'GET', path: 'sales-order', auth: 'store', handler: buyerOrders },
  { method: 'GET', path: 'voucher-gens', auth: 'store', handler: voucherGens },
];
