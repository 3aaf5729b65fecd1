// Stand-in for the seller backend (and the after-sale and CMS hosts): what the Home tab reads.
// Store reports summed from the orders and visits held, best sellers, campaigns, the store
// performance computed against the region's rules, after-sale counts and announcements.
'use strict';

const { parseTime, dayKey, daysBetween, shiftDay, page, slice } = require('../state');
const { orderAmounts, skuBaseBean, listingStatus } = require('../views');

const DAY = 86400000;

function regionOf(ctx, value) {
  const n = parseInt(value, 10);
  return ctx.state.region(n > 0 ? n : ctx.store.stationRegionId) || { regionId: n, timeZone: 'UTC' };
}

// The store's paid orders and visits in a region, each with its local day.
function activity(ctx, region) {
  const { state, store } = ctx;
  const tz = region.timeZone;
  const paid = state.orders
    .filter((o) => o.storeId === store.storeId && o.regionId === region.regionId && o.paidTime)
    .map((o) => ({ order: o, day: dayKey(parseTime(o.paidTime), tz), amounts: orderAmounts(state, o) }));
  const visits = state.visits
    .filter((v) => v.storeId === store.storeId && v.regionId === region.regionId)
    .map((v) => ({ visit: v, day: dayKey(parseTime(v.at), tz) }));
  return { paid, visits };
}

// The figures of a set of local days: paid amount, paid orders, paying buyers, visitors, views.
function figures(act, days) {
  const set = new Set(days);
  const paid = act.paid.filter((p) => set.has(p.day));
  const visits = act.visits.filter((v) => set.has(v.day));
  const visitors = new Set();
  let views = 0;
  for (const v of visits) {
    for (const id of v.visit.visitors || []) visitors.add(id);
    views += (v.visit.visitors || []).length;
  }
  return {
    paid_gmv: paid.reduce((a, p) => a + p.amounts.total, 0),
    paid_orders_num: paid.length,
    paid_buyers_num: new Set(paid.map((p) => p.order.accountId)).size,
    visitors_num: visitors.size,
    visit_count: views,
  };
}

function dayRange(ctx) {
  const start = String(ctx.input.start_date || '').slice(0, 10);
  const end = String(ctx.input.end_date || start).slice(0, 10);
  if (!/^\d{4}-\d{2}-\d{2}$/.test(start) || !/^\d{4}-\d{2}-\d{2}$/.test(end)) {
    throw ctx.error(400, 'badRequest', 'start_date/end_date');
  }
  return daysBetween(start, end);
}

// POST store-general-report {start_date, end_date, region_id[, date_type]}: one entry per day
// ("yyyy-MM-dd" keys), or one for the whole period when date_type is "week" or "month".
function generalReport(ctx) {
  const region = regionOf(ctx, ctx.input.region_id);
  const days = dayRange(ctx);
  const act = activity(ctx, region);
  const out = {};
  if (ctx.input.date_type === 'week' || ctx.input.date_type === 'month') {
    out[days[0]] = figures(act, days);
  } else {
    for (const d of days) out[d] = figures(act, [d]);
  }
  return out;
}

// POST store-total-unique: the period's figures with visitors and buyers counted once.
function totalUnique(ctx) {
  const region = regionOf(ctx, ctx.input.region_id);
  return figures(activity(ctx, region), dayRange(ctx));
}

// Per SKU of the store in a region: sales, buyers, visitors and views of a set of days.
function skuFigures(act, days, skuId) {
  const set = new Set(days);
  let count = 0;
  let gmv = 0;
  const buyers = new Set();
  for (const p of act.paid) {
    if (!set.has(p.day)) continue;
    for (const l of p.amounts.lines) {
      if (l.skuId !== skuId) continue;
      count += l.qty;
      gmv += l.amount;
      buyers.add(p.order.accountId);
    }
  }
  const visitors = new Set();
  let views = 0;
  for (const v of act.visits) {
    if (!set.has(v.day) || v.visit.skuId !== skuId) continue;
    for (const id of v.visit.visitors || []) visitors.add(id);
    views += (v.visit.visitors || []).length;
  }
  return { count, gmv, buyers: buyers.size, visitors: visitors.size, views };
}

// POST store-goods-report {start_date, end_date, region_id, order_by{field: asc|desc}, page,
// page_size, goods_id[]}: the store's SKUs listed in the region with their figures for the period
// and the period of the same length before it (the *_last fields). goods_id is the SKU id.
function goodsReport(ctx) {
  const { state, store } = ctx;
  const region = regionOf(ctx, ctx.input.region_id);
  const days = dayRange(ctx);
  const before = daysBetween(shiftDay(days[0], -days.length), shiftDay(days[0], -1));
  const act = activity(ctx, region);
  const only = Array.isArray(ctx.input.goods_id) ? ctx.input.goods_id.filter((x) => x !== null).map(Number) : [];
  const rows = [];
  for (const p of state.products) {
    if (p.storeId !== store.storeId || listingStatus(p, region.regionId) === 7) continue;
    for (const sku of p.skus || []) {
      if (only.length && !only.includes(sku.skuId)) continue;
      const now = skuFigures(act, days, sku.skuId);
      const last = skuFigures(act, before, sku.skuId);
      rows.push({
        goods_id: sku.skuId,
        paid_sale_count: now.count,
        paid_sale_count_last: last.count,
        paid_sale_gmv: now.gmv,
        paid_sale_gmv_last: last.gmv,
        visitors_num: now.visitors,
        visitors_num_last: last.visitors,
        visit_count: now.views,
        visit_count_last: last.views,
        paid_sale_buyers_num: now.buyers,
        paid_sale_buyers_num_last: last.buyers,
        skuInfo: skuBaseBean(p, sku),
      });
    }
  }
  const order = ctx.input.order_by || { paid_sale_count: 'desc' };
  const key = Object.keys(order).find((k) => order[k]) || 'paid_sale_count';
  const dir = String(order[key]).toLowerCase() === 'asc' ? 1 : -1;
  rows.sort((a, b) => dir * ((a[key] || 0) - (b[key] || 0)) || a.goods_id - b.goods_id);
  return { list: page(rows, ctx.input.page, ctx.input.page_size || 10), total_count: rows.length };
}

// GET sku-base-info ?region_id&sku_ids=1,2,3&platform: title, spec and pictures of the store's
// SKUs.
function skuBaseInfo(ctx) {
  const ids = String(ctx.input.sku_ids || '').split(',').map((s) => Number(s.trim())).filter((n) => n > 0);
  const out = [];
  for (const id of ids) {
    const found = ctx.state.skuById(id);
    if (found && found.product.storeId === ctx.store.storeId) out.push(skuBaseBean(found.product, found.sku));
  }
  return out;
}

// A mega campaign's state now: 0 not yet open, 1 registration open, 2 about to start,
// 3 running, 4 over, -1 cancelled.
function campaignStatus(c, now) {
  if (c.cancelled) return -1;
  if (now >= parseTime(c.endAt)) return 4;
  if (now >= parseTime(c.startAt)) return 3;
  if (now >= parseTime(c.applyEndAt)) return 2;
  if (now >= parseTime(c.applyStartAt)) return 1;
  return 0;
}

function campaignBean(c, now) {
  const status = campaignStatus(c, now);
  return {
    descImage: c.descImage || null,
    id: c.id,
    startAt: c.startAt,
    endAt: c.endAt,
    detail: c.detail || null,
    title: c.title,
    status,
    minDiscountRate: c.minDiscountRate === undefined ? null : c.minDiscountRate,
    minGoodsRating: c.minGoodsRating === undefined ? null : String(c.minGoodsRating),
    logistics: c.logistics || [],
    categoryRules: c.categoryRules || [],
    isAllowApply: status === 1,
  };
}

// GET big-discount-sales ?skip&limit&regionId[&isExcludeFuture]: the region's mega campaigns,
// latest first; isExcludeFuture leaves out those whose registration has not opened.
function campaigns(ctx) {
  const now = ctx.state.now();
  const regionId = ctx.regionId();
  const excludeFuture = String(ctx.input.isExcludeFuture) === 'true';
  const list = ctx.state.campaigns
    .filter((c) => c.regionId === regionId)
    .filter((c) => !excludeFuture || campaignStatus(c, now) !== 0)
    .sort((a, b) => String(b.startAt).localeCompare(String(a.startAt)));
  return { bigDiscountSales: slice(list, ctx.input.skip, ctx.input.limit || 10).map((c) => campaignBean(c, now)) };
}

// GET store-performance-config ?region_id: the region's rules [{name, status (assessed), value}].
function performanceConfig(ctx) {
  const region = regionOf(ctx, ctx.input.region_id);
  return ctx.state.performanceConfig[String(region.regionId)] || [];
}

const pct = (part, whole) => (whole > 0 ? Math.round((part / whole) * 10000) / 100 : 0);

// GET store-performance ?region_id: the store's figures over the last 30 days (rates in percent)
// and whether each meets the region's rule (unique visitors, orders and growth at least the
// value; the other rates at most the value).
function performance(ctx) {
  const { state, store } = ctx;
  const region = regionOf(ctx, ctx.input.region_id);
  const now = state.now();
  const from = now - 30 * DAY;
  const inWindow = (t, a, b) => t !== null && t >= a && t < b;
  const mine = state.orders.filter((o) => o.storeId === store.storeId && o.regionId === region.regionId);
  const paid = mine.filter((o) => inWindow(parseTime(o.paidTime), from, now));
  const paidBefore = mine.filter((o) => inWindow(parseTime(o.paidTime), from - 30 * DAY, from));
  const cancelledBySeller = paid.filter((o) => o.orderStatus === -1 && o.cancelledBy === 'seller' && !o.shippedTime);
  const shipped = paid.filter((o) => o.shippedTime);
  const hoursToShip = (o) => (parseTime(o.shippedTime) - parseTime(o.paidTime)) / 3600000;
  const visitors = new Set();
  for (const v of state.visits) {
    if (v.storeId === store.storeId && v.regionId === region.regionId && inWindow(parseTime(v.at), from, now)) {
      for (const id of v.visitors || []) visitors.add(id);
    }
  }
  const reviews = state.reviews.filter((r) => r.storeId === store.storeId && r.regionId === region.regionId &&
    inWindow(parseTime(r.createdAt), from, now));
  const appeals = state.afterSales.filter((a) => a.storeId === store.storeId && a.regionId === region.regionId &&
    a.sellerFault && inWindow(parseTime(a.createdAt), from, now));
  const approvedAt = parseTime(store.approvedAt);
  const figures = {
    unique_visitors: visitors.size,
    orders: paid.length,
    sequential_order_growth_rate: paidBefore.length ? pct(paid.length - paidBefore.length, paidBefore.length)
      : (paid.length ? 100 : 0),
    pre_fulfillment_cancel_rate: pct(cancelledBySeller.length, paid.length),
    late_dispatching_rate: pct(shipped.filter((o) => hoursToShip(o) > 48).length, shipped.length),
    fast_dispatching_rate: pct(shipped.filter((o) => hoursToShip(o) <= 24).length, shipped.length),
    negative_rating_rate: pct(reviews.filter((r) => r.score <= 2).length, reviews.length),
    seller_fault_appeal_rate: pct(appeals.length, paid.length),
    chat_effective_response_rate: store.chatResponseRate === undefined ? 100 : store.chatResponseRate,
  };
  const atLeast = ['unique_visitors', 'orders', 'sequential_order_growth_rate', 'fast_dispatching_rate',
    'chat_effective_response_rate'];
  const rules = state.performanceConfig[String(region.regionId)] || [];
  const out = {};
  for (const name of Object.keys(figures)) {
    const rule = rules.find((r) => r.name === name);
    out[`check_${name}`] = !rule || !rule.status ? true
      : atLeast.includes(name) ? figures[name] >= rule.value : figures[name] <= rule.value;
  }
  return Object.assign(out, figures, {
    date: dayKey(now, region.timeZone),
    days_since_store_approved: approvedAt ? Math.floor((now - approvedAt) / DAY) : 0,
    cumulative_penalty_points: store.penaltyPoints || 0,
  });
}

// GET aftersale/v1/{REGION}/seller/getOrderNum (after-sale host): the store's open after-sale
// cases in the region by the step they wait at.
function afterSaleCounts(ctx) {
  const region = ctx.state.regionByCode(ctx.params.regionCode);
  const storeId = ctx.store ? ctx.store.storeId : null;
  const open = ctx.state.afterSales.filter((a) => a.storeId === storeId && region && a.regionId === region.regionId);
  const count = (s) => open.filter((a) => a.status === s).length;
  return {
    pending_dispatch_old: count('pending_dispatch_old'),
    pending_dispatch_new: count('pending_dispatch_new'),
    pending_receive: count('pending_receive'),
    pending_check: count('pending_check'),
    pending_quality: count('pending_quality'),
    pending_appeal: count('pending_appeal'),
  };
}

// GET build-servers/helpcenter/get-article-list ?page&limit&sellerAnnouncement&category_id (CMS
// host): the help centre's articles of a category, newest first.
function articles(ctx) {
  const category = parseInt(ctx.input.category_id, 10) || 0;
  const sellerOnly = String(ctx.input.sellerAnnouncement || '') === '1';
  const list = ctx.state.notices
    .filter((n) => (!category || n.categoryId === category) && (!sellerOnly || n.sellerAnnouncement))
    .sort((a, b) => String(b.updatedAt).localeCompare(String(a.updatedAt)));
  return {
    total: list.length,
    list: page(list, ctx.input.page, ctx.input.limit || 10).map((n) => ({
      title: n.title,
      updatedAt: n.updatedAt,
      path: n.path,
      sections: (n.sections || []).map((s) => ({ id: s.id, businessType: s.businessType })),
      cms_page: { path: n.path },
    })),
  };
}

module.exports = [
  { method: 'POST', path: 'store-general-report', auth: 'store', handler: generalReport },
  { method: 'POST', path: 'store-total-unique', auth: 'store', handler: totalUnique },
  { method: 'POST', path: 'store-goods-report', auth: 'store', handler: goodsReport },
  { method: 'GET', path: 'sku-base-info', auth: 'store', handler: skuBaseInfo },
  { method: 'GET', path: 'big-discount-sales', auth: 'store', handler: campaigns },
  { method: 'GET', path: 'store-performance-config', auth: 'store', handler: performanceConfig },
  { method: 'GET', path: 'store-performance', auth: 'store', handler: performance },
  { method: 'GET', path: 'aftersale/v1/:regionCode/seller/getOrderNum', auth: 'store', handler: afterSaleCounts },
  { method: 'GET', path: 'build-servers/helpcenter/get-article-list', auth: 'none', handler: articles },
];
module.exports.campaignBean = campaignBean; // the campaign shape, for routes/promotions.js

// Shared with routes/insights.js (a product's daily series).
module.exports.helpers = { regionOf, activity, dayRange, skuFigures };
