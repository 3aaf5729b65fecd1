// Stand-in for the seller backend: what Business insights reads beside the Home reports (a SKU's
// figures day by day) and the after-sale case a system message points at.
'use strict';

const { ERR, parseTime, dayKey } = require('../state');
const { orderAmounts } = require('../views');
const { regionOf, activity, dayRange, skuFigures } = require('./home').helpers;

// POST store-goods-detail-report ?start_date&end_date&goods_id&region_id: one entry per local day
// ("yyyy-MM-dd" keys) with the SKU's views and visitors, what was ordered (sale_*) and what was
// paid (paid_*) that day. goods_id is the SKU id; it must be one of the store's.
function goodsDetailReport(ctx) {
  const { state, store } = ctx;
  const skuId = Number(ctx.need('goods_id'));
  const found = state.skuById(skuId);
  if (!found || found.product.storeId !== store.storeId) throw ctx.error(ERR.NOT_FOUND, 'notFound', `SKU ${skuId}`);
  const region = regionOf(ctx, ctx.input.region_id);
  const days = dayRange(ctx);
  const act = activity(ctx, region);
  const placed = state.orders
    .filter((o) => o.storeId === store.storeId && o.regionId === region.regionId && o.orderStatus !== -2)
    .map((o) => ({ order: o, day: dayKey(parseTime(o.createdTime), region.timeZone), lines: orderAmounts(state, o).lines }));
  const out = {};
  for (const d of days) {
    const paid = skuFigures(act, [d], skuId);
    let count = 0;
    let gmv = 0;
    const buyers = new Set();
    for (const p of placed) {
      if (p.day !== d) continue;
      for (const l of p.lines) {
        if (l.skuId !== skuId) continue;
        count += l.qty;
        gmv += l.amount;
        buyers.add(p.order.accountId);
      }
    }
    out[d] = {
      visit_count: paid.views,
      visitors_num: paid.visitors,
      sale_count: count,
      sale_buyers_num: buyers.size,
      sale_gmv: Math.round(gmv),
      paid_sale_count: paid.count,
      paid_sale_buyers_num: paid.buyers,
      paid_sale_gmv: paid.gmv,
    };
  }
  return out;
}

// GET after-sale/details ?afterSaleOrderId&accountId&regionId: the store's after-sale case with the
// order it is about and the buyer who opened it (AfterSaleDetailsBean).
function afterSaleDetails(ctx) {
  const { state, store } = ctx;
  const id = Number(ctx.need('afterSaleOrderId'));
  const a = state.afterSales.find((x) => x.id === id && x.storeId === store.storeId);
  const order = a ? state.order(a.orderId) : null;
  const accountId = ctx.input.accountId;
  if (!a || !order || (accountId && accountId !== 'null' && Number(accountId) !== order.accountId)) {
    throw ctx.error(ERR.NOT_FOUND, 'notFound', `after-sale ${ctx.input.afterSaleOrderId}`);
  }
  return {
    afterSaleOrder: {
      accountName: order.accountName,
      afterSaleOrderId: a.id,
      createdAt: a.createdAt,
      saleOrderId: order.orderId,
    },
  };
}

module.exports = [
  { method: 'POST', path: 'store-goods-detail-report', auth: 'store', handler: goodsDetailReport },
  { method: 'GET', path: 'after-sale/details', auth: 'store', handler: afterSaleDetails },
];
