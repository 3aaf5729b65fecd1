// Stand-in for the seller backend: the store's orders as the Orders tab and the Home counters
// read them (list with filters and paging, counts per state).
'use strict';

const { parseTime, page } = require('../state');
const { orderBean, orderAmounts } = require('../views');

// Order states: 1 to pay, 3 to dispatch, 4 in transit, 10 completed, -1 cancelled, -2 rejected.
// payStatus 1 unpaid / 2 paid follows paidTime; timeType picks the time a range applies to.
const TIME_FIELD = { 1: 'createdTime', 2: 'paidTime', 3: 'shippedTime', 4: 'completedTime' };

function storeOrders(ctx, regionId) {
  return ctx.state.orders.filter((o) => o.storeId === ctx.store.storeId &&
    (!regionId || o.regionId === regionId));
}

function inRange(value, start, end) {
  if (start === null && end === null) return true;
  const t = parseTime(value);
  if (t === null) return false;
  return (start === null || t >= start) && (end === null || t <= end);
}

// GET order-list ?pagination&limit&regionId&orderStatus[&timeType&startTime&endTime&deliveryType
// &payStatus&payMethod&orderNumber&billNumber&accountId&skuId&listingId&listingTitle&transitStatus]
function orderList(ctx) {
  const { state } = ctx;
  const q = ctx.input;
  const status = parseInt(q.orderStatus, 10) || 0;
  const field = TIME_FIELD[parseInt(q.timeType, 10) || 1];
  const start = parseTime(q.startTime);
  const end = parseTime(q.endTime);
  const num = (k) => (q[k] === undefined || q[k] === '' ? null : Number(q[k]));
  const text = (k) => (q[k] === undefined ? '' : String(q[k]).trim().toLowerCase());
  const list = storeOrders(ctx, ctx.regionId()).filter((o) => {
    if (status !== 0 && o.orderStatus !== status) return false;
    if (!inRange(o[field], start, end)) return false;
    if (num('deliveryType') !== null && o.deliveryType !== num('deliveryType')) return false;
    if (num('payStatus') !== null && (o.paidTime ? 2 : 1) !== num('payStatus')) return false;
    if (num('payMethod') !== null && o.payMethod !== num('payMethod')) return false;
    if (num('accountId') !== null && o.accountId !== num('accountId')) return false;
    if (num('transitStatus') !== null && o.orderStatus === 4 && o.transitStatus !== num('transitStatus')) return false;
    if (text('orderNumber') && !String(o.orderSn).toLowerCase().includes(text('orderNumber'))) return false;
    if (text('billNumber') && !String(o.billSn || '').toLowerCase().includes(text('billNumber'))) return false;
    const lines = orderAmounts(state, o).lines;
    if (num('skuId') !== null && !lines.some((l) => l.skuId === num('skuId'))) return false;
    if (num('listingId') !== null && !lines.some((l) => l.listingId === num('listingId'))) return false;
    if (text('listingTitle') && !lines.some((l) => String(l.title).toLowerCase().includes(text('listingTitle')))) return false;
    return true;
  }).sort((a, b) => String(b.createdTime).localeCompare(String(a.createdTime)));
  const withSkus = String(q.returnSkus || '1') !== '0';
  return {
    orders: page(list, q.pagination || q.page, q.limit || 10).map((o) => orderBean(state, o, withSkus)),
    total: list.length,
  };
}

// GET order/count-gmv ?regionId&startTime&endTime: how many orders placed in the window wait for
// payment, wait for dispatch, or are on their way; and the paid amount of the window.
function countGmv(ctx) {
  const start = parseTime(ctx.input.startTime);
  const end = parseTime(ctx.input.endTime);
  const list = storeOrders(ctx, ctx.regionId()).filter((o) => inRange(o.createdTime, start, end));
  const count = (s) => list.filter((o) => o.orderStatus === s).length;
  const gmv = list.filter((o) => o.paidTime).reduce((a, o) => a + orderAmounts(ctx.state, o).total, 0);
  return {
    orderCount: { inTransit: count(4), pendingPayment: count(1), pendingDispatch: count(3) },
    gmv,
  };
}

module.exports = [
  { method: 'GET', path: 'order-list', auth: 'store', handler: orderList },
  { method: 'GET', path: 'order/count-gmv', auth: 'store', handler: countGmv },
];
