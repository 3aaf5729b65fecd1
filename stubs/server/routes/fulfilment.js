// Stand-in for the seller backend (and the after-sale API and seller web pages beside it): what a
// store does with one order once it is listed. Its detail and operation log, cancelling it with a
// seller reason, dispatching it (GS: the seller's own couriers and waybills, customs declared per
// SKU; DS: the platform's logistics, which needs a bound logistics account, from a drop-off
// station), correcting a waybill's tracking number, the packing-list page the app prints and the
// tracking page.
'use strict';

const { ApiError, ERR } = require('../state');
const { orderBean, orderLines, orderAmounts } = require('../views');

// The couriers a GS seller ships with inside China, in the order the app lists them: the app
// sends a courier as its 1-based position and reads a waybill's provider by name.
const COURIERS = ['中通', '圆通', '申通', '韵达', '百世', '人人', '顺丰', '京东', '其他', '燕文物流'];

const TEXT = {
  orderNotFound: ['The order does not exist', '订单不存在'],
  notToDispatch: ['Only orders waiting for dispatch can be %s', '只有待发货的订单可以%s'],
  cancelWord: ['cancelled', '取消'],
  dispatchWord: ['dispatched', '发货'],
  reasonNeeded: ['Please choose a cancel reason', '请选择取消原因'],
  itemsMismatch: ['The items to cancel do not match the order', '取消的商品与订单不符'],
  notGs: ['This order is not a GS order', '该订单不是GS订单'],
  notDs: ['Order %s is not a DS order', '订单%s不是DS订单'],
  noWaybill: ['Please add a waybill', '请添加运单'],
  courierNeeded: ['Please choose the courier company of every waybill', '请选择每个运单的快递公司'],
  trackingNeeded: ['Please enter the tracking number of every waybill', '请填写每个运单的运单号'],
  qtyMismatch: ['The quantities on the waybills must add up to the ordered quantity of each SKU', '各运单的数量之和须等于每个SKU的下单数量'],
  customsNeeded: ['Please fill in the customs information of SKU %s', '请填写SKU %s的报关信息'],
  noLogisticsAccount: ['Please bind a logistics account first', '请先绑定物流账号'],
  dropPointNeeded: ['Please choose a drop-off station', '请选择投递驿站'],
  noPackage: ['Please choose the packages to dispatch', '请选择要发货的包裹'],
  notInTransit: ['Only the waybills of an order in transit can be changed', '只有运输中订单的运单可以修改'],
  waybillsMismatch: ['The waybills do not match the order', '运单与订单不符'],
  noReason: ['This order was not cancelled', '该订单未被取消'],
};

function text(ctx, key, arg) {
  const pair = TEXT[key];
  const t = ctx.lang === 'zh' ? pair[1] : pair[0];
  return arg === undefined ? t : t.replace('%s', arg);
}

function fail(ctx, code, key, arg) {
  return new ApiError(code, text(ctx, key, arg));
}

function nowIso() {
  return new Date().toISOString();
}

// An order of the current store, or the "does not exist" error.
function storeOrder(ctx, orderId) {
  const o = ctx.state.order(orderId);
  if (!o || o.storeId !== ctx.store.storeId) throw fail(ctx, ERR.NOT_FOUND, 'orderNotFound');
  return o;
}

// Corrections made to an order are kept on it, beside the times of its life.
function addLog(order, operateType, operateTerminal, operatorId) {
  (order.opLogs = order.opLogs || []).push({ createdAt: nowIso(), operateType, operatorId, operateTerminal });
}

// The logistics part of an order: what dispatch recorded, or for an order shipped before (the
// data file) its tracking number alone.
function logisticsBean(order) {
  if (order.logistics) return order.logistics;
  if (!order.trackingNumber) return null;
  return {
    need_packaging_service: false, needPlatformPackaging: false, dropOffPointId: null,
    order_tracking_number: order.trackingNumber, domestic_logistics: [],
  };
}

// GET order-detail ?orderId: OrderItemBean with logistics.
function orderDetail(ctx) {
  const o = storeOrder(ctx, ctx.need('orderId'));
  return Object.assign(orderBean(ctx.state, o, true), {
    account: o.account || o.phone || null,
    logistics: logisticsBean(o),
  });
}

// The operator terminals the log shows: 1 buyer, 2 seller, 3 marketplace, 4 logistics.
const CANCELLED_BY = { buyer: 1, seller: 2, customerCare: 3, system: 9 };

// GET order-log ?soId: the order's operations, newest first: the times of its life, and the
// waybill corrections kept on it.
function orderLog(ctx) {
  const o = storeOrder(ctx, ctx.need('soId'));
  const logs = [];
  const add = (at, operateType, operateTerminal, operatorId) => {
    if (at) logs.push({ createdAt: at, operateType, operatorId: operatorId || null, operateTerminal });
  };
  const role = CANCELLED_BY[o.cancelledBy] || 9;
  add(o.createdTime, 'Order placed', 1, o.accountId);
  add(o.paidTime, 'Order paid', 1, o.accountId);
  add(o.shippedTime, 'Order dispatched', 2, o.shippedBy);
  add(o.cancelledTime, 'Order cancelled' + (o.cancelReason ? ': ' + o.cancelReason : ''),
    { 1: 1, 2: 2, 3: 3, 9: 5 }[role], role === 1 ? o.accountId : o.cancelledById);
  add(o.completedTime, 'Order completed', 4);
  for (const l of o.opLogs || []) logs.push(Object.assign({}, l));
  return { logs: logs.sort((a, b) => String(b.createdAt).localeCompare(String(a.createdAt))) };
}

// ---- cancelling ---------------------------------------------------------------------------------

function reasonsOf(ctx, group) {
  return (ctx.state.cancelReasons || {})[group] || [];
}

// GET aftersale/v1/:regionCode/open/reasons ?group_code[]=...: the reasons of each group asked.
function cancelReasons(ctx) {
  const groups = ctx.queryAll['group_code[]'] || ctx.queryAll.group_code || ['seller_cancel'];
  const out = {};
  for (const g of groups) out[g] = reasonsOf(ctx, g).map((r) => ({ id: r.id, title: r.title, title_cn: r.title_cn }));
  return out;
}

// GET aftersale/v1/:regionCode/seller/applyReasonInfo ?order_sn: why a cancelled order was
// cancelled and by whom (operator_role 1 buyer, 2 seller, 3 customer care, 9 system).
function cancelReasonOf(ctx) {
  const sn = String(ctx.need('order_sn'));
  const o = ctx.state.orders.find((x) => x.orderSn === sn && x.storeId === ctx.store.storeId);
  if (!o) throw fail(ctx, ERR.NOT_FOUND, 'orderNotFound');
  if (o.orderStatus !== -1) throw fail(ctx, ERR.NOT_FOUND, 'noReason');
  const all = Object.values(ctx.state.cancelReasons || {}).flat();
  const r = all.find((x) => x.id === o.cancelReasonId) || all.find((x) => x.title === o.cancelReason) ||
    { title: o.cancelReason || '', title_cn: o.cancelReason || '' };
  return { id: r.id || null, title: r.title, title_cn: r.title_cn, operator_role: CANCELLED_BY[o.cancelledBy] || 9 };
}

// PATCH cancel-order CancelOrderRB: a seller cancels a to-dispatch order with one of its reasons;
// every item of the order is cancelled and goes back into stock.
function cancelOrder(ctx) {
  const b = ctx.input;
  const o = storeOrder(ctx, ctx.need('soId'));
  if (o.orderStatus !== 3) throw fail(ctx, ERR.BAD_REQUEST, 'notToDispatch', text(ctx, 'cancelWord'));
  const reason = reasonsOf(ctx, 'seller_cancel').find((r) => r.id === Number(b.reasonId));
  if (!reason) throw fail(ctx, ERR.BAD_REQUEST, 'reasonNeeded');
  const items = Array.isArray(b.skuItems) ? b.skuItems : [];
  const same = o.skus.length === items.length && o.skus.every((l) =>
    items.some((i) => Number(i.skuId) === l.skuId && Number(i.count) === l.qty));
  if (!same || (b.soSerialNum && b.soSerialNum !== o.orderSn)) throw fail(ctx, ERR.BAD_REQUEST, 'itemsMismatch');
  for (const l of o.skus) {
    const found = ctx.state.skuById(l.skuId);
    if (found && typeof found.sku.stock === 'number') found.sku.stock += l.qty;
  }
  o.orderStatus = -1;
  o.cancelledTime = nowIso();
  o.updatedTime = o.cancelledTime;
  o.cancelledBy = 'seller';
  o.cancelReasonId = reason.id;
  o.cancelReason = reason.title;
  o.cancelledById = ctx.u.user.userId;
  return {};
}

// ---- dispatching --------------------------------------------------------------------------------

function dropPoints(ctx) {
  return ctx.state.dropOffPoints || [];
}

function pointBean(p) {
  return { id: p.id, stationName: p.stationName, businessTime: p.businessTime, address: p.address };
}

// GET shipping/drop-off-points [?deliveryType&storeRegion]: the stations that take that delivery
// type's parcels for the region; without parameters every station (to show a recorded one).
function dropOffPoints(ctx) {
  const type = parseInt(ctx.input.deliveryType, 10);
  const region = parseInt(ctx.input.storeRegion, 10);
  return {
    dropOffPoints: dropPoints(ctx)
      .filter((p) => (!(type > 0) || p.deliveryTypes.includes(type)) && (!(region > 0) || p.regionId === region))
      .map(pointBean),
  };
}

function trackingNumberFor(order) {
  return (order.deliveryType === 1 ? 'GS' : 'KE') + String(order.orderId).padStart(10, '0').slice(-10);
}

function markShipped(ctx, o, logistics) {
  o.orderStatus = 4;
  o.transitStatus = 1;
  o.shippedTime = nowIso();
  o.updatedTime = o.shippedTime;
  o.trackingNumber = logistics.order_tracking_number;
  o.logistics = logistics;
  o.shippedBy = ctx.u.user.userId;
}

// PATCH package-operation PackGSBean: a GS order handed to the seller's own couriers. One waybill
// comes flattened (deliveryId, deliverySerialNum: every item on it); several come as deliveryItem,
// each with its SKUs and counts, which must add up to each SKU's ordered quantity. Every SKU must
// carry its customs declaration.
function dispatchGs(ctx) {
  const b = ctx.input;
  const o = storeOrder(ctx, b.shipOrderId || b.packageId || ctx.need('shipOrderId'));
  if (o.orderStatus !== 3) throw fail(ctx, ERR.BAD_REQUEST, 'notToDispatch', text(ctx, 'dispatchWord'));
  if (o.deliveryType !== 1) throw fail(ctx, ERR.BAD_REQUEST, 'notGs');
  let waybills;
  if (Array.isArray(b.deliveryItem) && b.deliveryItem.length > 0) {
    waybills = b.deliveryItem.map((d) => ({
      deliveryId: Number(d.deliveryId), serial: String(d.deliverySerialNum || '').trim(),
      skus: (d.skuInfo || []).map((s) => ({ sku_count: Number(s.skuCount), sku_id: Number(s.skuId) })),
    }));
  } else if (b.deliveryId !== undefined && b.deliveryId !== null) {
    waybills = [{
      deliveryId: Number(b.deliveryId), serial: String(b.deliverySerialNum || '').trim(),
      skus: o.skus.map((l) => ({ sku_count: l.qty, sku_id: l.skuId })),
    }];
  } else {
    throw fail(ctx, ERR.BAD_REQUEST, 'noWaybill');
  }
  if (waybills.some((w) => !(w.deliveryId >= 1 && w.deliveryId <= COURIERS.length))) throw fail(ctx, ERR.BAD_REQUEST, 'courierNeeded');
  if (waybills.some((w) => !w.serial)) throw fail(ctx, ERR.BAD_REQUEST, 'trackingNeeded');
  for (const l of o.skus) {
    const sum = waybills.reduce((a, w) => a + w.skus.filter((s) => s.sku_id === l.skuId)
      .reduce((x, s) => x + s.sku_count, 0), 0);
    if (sum !== l.qty) throw fail(ctx, ERR.BAD_REQUEST, 'qtyMismatch');
  }
  if (waybills.some((w) => w.skus.some((s) => !o.skus.some((l) => l.skuId === s.sku_id)))) {
    throw fail(ctx, ERR.BAD_REQUEST, 'qtyMismatch');
  }
  const customs = Array.isArray(b.goodsCustomsCode) ? b.goodsCustomsCode : [];
  for (const l of o.skus) {
    const c = customs.find((x) => Number(x.skuId) === l.skuId);
    const filled = c && ['hsCode', 'hsTradeName', 'hsAttribute', 'chineseName']
      .every((k) => String(c[k] || '').trim()) && Number(c.declaredValue) > 0;
    if (!filled) throw fail(ctx, ERR.BAD_REQUEST, 'customsNeeded', l.skuId);
  }
  for (const l of o.skus) {
    const c = customs.find((x) => Number(x.skuId) === l.skuId);
    Object.assign(l, { hsCode: c.hsCode, hsTradeName: c.hsTradeName, hsAttribute: c.hsAttribute,
      chineseName: c.chineseName, declaredValue: Number(c.declaredValue) });
  }
  markShipped(ctx, o, {
    need_packaging_service: !!b.isPackHelped,
    needPlatformPackaging: !!b.isPackHelped,
    dropOffPointId: null,
    order_tracking_number: trackingNumberFor(o),
    domestic_logistics: waybills.map((w) => ({
      provider: COURIERS[w.deliveryId - 1], tracking_number: w.serial, sku_infos: w.skus,
    })),
  });
  return {};
}

function logisticsAccountOf(ctx) {
  return (ctx.state.logisticsAccounts || []).find((a) => a.storeId === ctx.store.storeId) || null;
}

// POST shipping/ds/bulk BulkDsBean: DS orders (packages) handed to the platform's logistics at a
// drop-off station; refused until the store has bound a logistics account.
function dispatchDs(ctx) {
  const b = ctx.input;
  if (!logisticsAccountOf(ctx)) throw fail(ctx, ERR.FORBIDDEN, 'noLogisticsAccount');
  const ids = Array.isArray(b.packageIds) ? b.packageIds.map(Number) : [];
  if (!ids.length) throw fail(ctx, ERR.BAD_REQUEST, 'noPackage');
  const orders = ids.map((id) => storeOrder(ctx, id));
  const regionId = Number(b.regionId) || ctx.regionId();
  const point = dropPoints(ctx).find((p) => p.id === Number(b.dropOffPointId) && p.deliveryTypes.includes(2) &&
    p.regionId === regionId);
  if (!point) throw fail(ctx, ERR.BAD_REQUEST, 'dropPointNeeded');
  for (const o of orders) {
    if (o.orderStatus !== 3) throw fail(ctx, ERR.BAD_REQUEST, 'notToDispatch', text(ctx, 'dispatchWord'));
    if (o.deliveryType !== 2) throw fail(ctx, ERR.BAD_REQUEST, 'notDs', o.orderSn);
  }
  for (const o of orders) {
    markShipped(ctx, o, {
      need_packaging_service: !!b.needPlatformPackaging,
      needPlatformPackaging: !!b.needPlatformPackaging,
      dropOffPointId: point.id,
      order_tracking_number: trackingNumberFor(o),
      domestic_logistics: [],
    });
  }
  return {};
}

// POST order-logistics/:order_id NewWayBillList: the waybills of a GS order in transit sent back
// in order; an item carrying tracking_number gets that number (a corrected one).
function updateWaybills(ctx) {
  const o = storeOrder(ctx, ctx.params.order_id);
  const waybills = (o.logistics && o.logistics.domestic_logistics) || [];
  if (o.orderStatus !== 4 || o.deliveryType !== 1) throw fail(ctx, ERR.BAD_REQUEST, 'notInTransit');
  const items = Array.isArray(ctx.input.domestic_logistics) ? ctx.input.domestic_logistics : [];
  if (items.length !== waybills.length) throw fail(ctx, ERR.BAD_REQUEST, 'waybillsMismatch');
  items.forEach((item, i) => {
    if (item.delivery_serial_num !== undefined && item.delivery_serial_num !== waybills[i].tracking_number) {
      throw fail(ctx, ERR.BAD_REQUEST, 'waybillsMismatch');
    }
  });
  items.forEach((item, i) => {
    const n = String(item.tracking_number || '').trim();
    if (n && n !== waybills[i].tracking_number) {
      addLog(o, `Waybill ${waybills[i].tracking_number} changed to ${n}`, 2, ctx.u.user.userId);
      waybills[i].tracking_number = n;
    }
  });
  o.updatedTime = nowIso();
  return {};
}

// ---- addresses ----------------------------------------------------------------------------------

// The store's shipper (sender) address, with the names of its areas: those it was saved with, or
// for the address of the data file the seller's own state and city when the area is one of them.
function shipperInfo(ctx) {
  const store = ctx.store;
  const info = store.shipperInfo || { enAddress: null, zhAddress: null };
  const seller = ctx.state.seller(store.sellerId);
  const a = seller && seller.address;
  for (const key of ['enAddress', 'zhAddress']) {
    const addr = info[key];
    if (!addr || addr.areas || !a) continue;
    if (addr.areaId === a.cityId) {
      addr.areas = [{ id: a.stateId, name: a.state, level: 1, isLeaf: false }, { id: a.cityId, name: a.city, level: 2, isLeaf: true }];
    } else if (addr.areaId === a.stateId) {
      addr.areas = [{ id: a.stateId, name: a.state, level: 1, isLeaf: true }];
    }
  }
  return info;
}

function addressText(addr, regionName) {
  if (!addr) return '';
  const areas = (addr.areas || []).map((x) => x.name).reverse();
  return [addr.detail, ...areas, regionName].filter(Boolean).join(', ');
}

// GET shipping/info/order-no ?saleOrderIds: the sender and, per package (one per order here), the
// receiver of DS orders.
function shippingInfo(ctx) {
  const ids = String(ctx.need('saleOrderIds')).split(',').map(Number);
  const region = ctx.state.region(ctx.regionId());
  const info = shipperInfo(ctx);
  const addr = info.enAddress || info.zhAddress;
  return {
    sender: addr ? { name: addr.contacts, phone: addr.phone, addresses: addressText(addr, region && region.name) } : null,
    shippingInfos: ids.map((id) => {
      const o = storeOrder(ctx, id);
      const to = o.shippingAddress || {};
      const r = ctx.state.region(o.regionId);
      return {
        packageId: o.orderId,
        receiver: { name: to.name || o.accountName, phone: to.phone || o.phone, addresses: to.address || (r ? r.name : '') },
      };
    }),
  };
}

// ---- web pages ----------------------------------------------------------------------------------

function esc(s) {
  return String(s === undefined || s === null ? '' : s)
    .replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
}

function page(ctx, title, body, status = 200) {
  const html = `<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">` +
    `<title>${esc(title)}</title><style>body{font-family:sans-serif;margin:16px}table{border-collapse:collapse;width:100%}` +
    `td,th{border:1px solid #999;padding:4px;text-align:left}</style></head><body><h1>${esc(title)}</h1>${body}</body></html>`;
  return ctx.raw(html, 'text/html; charset=utf-8', status);
}

const DELIVERY = { 1: 'GS', 2: 'DS', 3: 'FBK' };

// GET print/list ?packageId&deliveryType&currencySymbol: the packing list of an order, to print.
function packingList(ctx) {
  const o = ctx.state.order(ctx.input.packageId);
  if (!o) return page(ctx, 'Packing list', '<p>No such package.</p>', 404);
  const sym = ctx.input.currencySymbol || '';
  const a = orderAmounts(ctx.state, o);
  const to = o.shippingAddress || { name: o.accountName, phone: o.phone, address: '' };
  const rows = orderLines(ctx.state, o).map((l) => `<tr><td>${esc(l.skuId)}</td><td>${esc(l.title)}</td>` +
    `<td>${esc(l.spec)}</td><td>${esc(l.qty)}</td><td>${esc(sym)} ${esc(l.amount)}</td></tr>`).join('');
  return page(ctx, 'Packing list', `<p>Order no.: ${esc(o.orderSn)}</p><p>Package: ${esc(o.orderId)}` +
    ` (${esc(DELIVERY[Number(ctx.input.deliveryType) || o.deliveryType] || '')})</p>` +
    `<p>Ship to: ${esc(to.name)}, ${esc(to.phone)}, ${esc(to.address)}</p>` +
    `<table><tr><th>SKU</th><th>Product</th><th>Spec</th><th>Qty</th><th>Amount</th></tr>${rows}</table>` +
    `<p>Total: ${esc(sym)} ${esc(a.total)}</p>`);
}

// GET sellerApp/logistics/:trackingNumber: where the parcel with that tracking number (an
// order's, or one of its waybills') has got to.
function trackingPage(ctx) {
  const n = ctx.params.trackingNumber;
  const o = ctx.state.orders.find((x) => x.trackingNumber === n || (x.logistics && (x.logistics.order_tracking_number === n ||
    (x.logistics.domestic_logistics || []).some((w) => w.tracking_number === n))));
  if (!o) return page(ctx, 'Tracking', `<p>No parcel with tracking number ${esc(n)}.</p>`, 404);
  const events = [];
  if (o.shippedTime) events.push([o.shippedTime, 'Handed over to the carrier']);
  if (o.orderStatus === 4 && o.transitStatus === 2) events.push([o.shippedTime, 'Picked up, on the way']);
  if (o.completedTime) events.push([o.completedTime, 'Delivered']);
  if (o.orderStatus === -2) events.push([o.updatedTime || o.shippedTime, 'Rejected by the buyer, returning to the seller']);
  const rows = events.reverse().map(([t, what]) => `<li>${esc(t)}: ${esc(what)}</li>`).join('');
  return page(ctx, 'Tracking', `<p>Tracking number: ${esc(n)}</p><p>Order no.: ${esc(o.orderSn)}</p><ul>${rows}</ul>`);
}

module.exports = [
  { method: 'GET', path: 'order-detail', auth: 'store', handler: orderDetail },
  { method: 'GET', path: 'order-log', auth: 'store', handler: orderLog },
  { method: 'GET', path: 'aftersale/v1/:regionCode/open/reasons', auth: 'store', handler: cancelReasons },
  { method: 'GET', path: 'aftersale/v1/:regionCode/seller/applyReasonInfo', auth: 'store', handler: cancelReasonOf },
  { method: 'PATCH', path: 'cancel-order', auth: 'store', handler: cancelOrder },
  { method: 'GET', path: 'shipping/drop-off-points', auth: 'store', handler: dropOffPoints },
  { method: 'PATCH', path: 'package-operation', auth: 'store', handler: dispatchGs },
  { method: 'POST', path: 'shipping/ds/bulk', auth: 'store', handler: dispatchDs },
  { method: 'POST', path: 'order-logistics/:order_id', auth: 'store', handler: updateWaybills },
  { method: 'GET', path: 'shipping/info/order-no', auth: 'store', handler: shippingInfo },
  { method: 'GET', path: 'print/list', auth: 'none', handler: packingList },
  { method: 'GET', path: 'sellerApp/logistics/:trackingNumber', auth: 'none', handler: trackingPage },
];
