// Stand-in for the seller backend: the store's promotions. Joining a mega campaign (the eligible
// SKUs, entries with their deal price checked against the campaign's rules, review states, edit
// and cancel), flash sales (the region's rules, sessions by date, applications with their price
// and stock checked against the rules, the management list, edit and cancel) and store vouchers
// made from the region's templates (list by state, create, deactivate).
'use strict';

const { ApiError, parseTime, dayKey, daysBetween, page, slice } = require('../state');
const { skuPrice, listingStatus } = require('../views');
const { campaignBean } = require('./home');
const { categoryPath } = require('./products');

const DAY = 86400000;

// The app-facing text in the request's language.
const say = (ctx, en, zh) => (ctx.lang === 'zh' ? zh : en);
const fail = (ctx, code, en, zh) => new ApiError(code, say(ctx, en, zh));
const iso = (ms) => new Date(ms).toISOString();
const num = (v) => (v === undefined || v === null || v === '' ? null : Number(v));

function notFound(ctx, what) {
  return fail(ctx, 404, `Not found: ${what}`, `未找到：${what}`);
}

function currency(ctx, regionId) {
  const r = ctx.state.region(regionId);
  return r ? r.currencySymbol : '';
}

// The store's products listed and active in a region.
function activeProducts(ctx, regionId) {
  return ctx.state.products.filter((p) => p.storeId === ctx.store.storeId && listingStatus(p, regionId) === 1);
}

function ownSku(ctx, skuId) {
  const found = ctx.state.skuById(skuId);
  return found && found.product.storeId === ctx.store.storeId ? found : null;
}

// The SKU's paid order lines in a region since a time.
function soldSince(state, regionId, skuIds, since) {
  const out = [];
  for (const o of state.orders) {
    if (o.regionId !== regionId || !o.paidTime || parseTime(o.paidTime) < since || o.orderStatus === -1) continue;
    for (const l of o.skus || []) if (skuIds.includes(l.skuId)) out.push(l);
  }
  return out;
}

// The lowest price a SKU sold at or was offered at in the last `days` days.
function lowestPrice(state, regionId, sku, days) {
  const now = skuPrice(sku, regionId).salePrice;
  const sold = soldSince(state, regionId, [sku.skuId], state.now() - days * DAY).map((l) => l.salePrice);
  return Math.min(now, ...sold);
}

// ---------------------------------------------------------------------------------------------
// Mega campaigns. Logistics codes as the campaign rules name them: 1 GS, 2 DS, 3 FBK (the
// product's logisticsMethod uses the same codes).

function campaignOf(ctx, id) {
  const c = ctx.state.campaigns.find((x) => x.id === Number(id));
  if (!c) throw notFound(ctx, `campaign ${id}`);
  return c;
}

// The rule a product falls under: the category rule whose categories hold the product's
// category, else the campaign's own when it has no category rules; null when it may not join.
function campaignRule(state, c, product) {
  const rules = c.categoryRules || [];
  if (!rules.length) return c;
  const path = categoryPath(state, product.categoryId);
  return rules.find((r) => (r.categories || []).some((cat) => path.includes(cat.id))) || null;
}

// The mean review score of a listing, or null without reviews.
function goodsRating(state, listingId) {
  const r = state.reviews.filter((x) => x.listingId === listingId);
  return r.length ? r.reduce((a, x) => a + x.score, 0) / r.length : null;
}

// ActiveProductBean of a SKU; entry fields (id, dealPrice, auditStatus, campaign) when given.
function goodsBean(ctx, product, sku, regionId, entry, campaign) {
  const stock = sku.stock || 0;
  return {
    id: entry ? entry.id : null,
    listingId: product.listingId,
    listingImage: product.imageUrl || null,
    listingTitle: product.title,
    skuId: sku.skuId,
    skuTitle: product.title,
    skuImage: sku.image || product.imageUrl || null,
    spec: sku.spec || '',
    salePrice: skuPrice(sku, regionId).salePrice,
    dealPrice: entry ? entry.dealPrice : null,
    historyPrice: lowestPrice(ctx.state, regionId, sku, 30),
    gsStock: product.logisticsMethod === 1 ? stock : 0,
    dsStock: product.logisticsMethod === 2 ? stock : 0,
    fbkStock: sku.fbkStock || 0,
    isSelect: false,
    bigDiscountSale: campaign ? campaignBean(campaign, ctx.state.now()) : null,
    auditStatus: entry ? entryAudit(ctx, entry, campaign) : null,
  };
}

// An entry's review state: 1 under review, 2 approved, 3 rejected, 4 review expired (still under
// review when the campaign ended).
function entryAudit(ctx, entry, campaign) {
  if (entry.auditStatus === 1 && campaignBean(campaign, ctx.state.now()).status === 4) return 4;
  return entry.auditStatus;
}

function liveEntries(ctx) {
  return ctx.state.campaignEntries.filter((e) => e.storeId === ctx.store.storeId && !e.cancelled);
}

// The SKUs in the campaign: entries under review or approved (a rejected one may apply again).
function joinedSkus(ctx, c) {
  return new Set(liveEntries(ctx).filter((e) => e.campaignId === c.id && [1, 2].includes(e.auditStatus)).map((e) => e.skuId));
}

// GET big-discount-sale/{activeId}/goods ?page&pageSize&regionId[&skuId|listingId|listingTitle]:
// the store's SKUs that may join the campaign and have not joined it yet.
function campaignGoods(ctx) {
  const { state } = ctx;
  const c = campaignOf(ctx, ctx.params.activeId);
  const regionId = c.regionId;
  const joined = joinedSkus(ctx, c);
  const title = String(ctx.input.listingTitle || '').trim().toLowerCase();
  const rows = [];
  for (const p of activeProducts(ctx, regionId)) {
    const rule = campaignRule(state, c, p);
    if (!rule || !(rule.logistics || c.logistics || []).includes(p.logisticsMethod)) continue;
    if (num(ctx.input.listingId) !== null && p.listingId !== num(ctx.input.listingId)) continue;
    if (title && !p.title.toLowerCase().includes(title)) continue;
    for (const sku of p.skus || []) {
      if (joined.has(sku.skuId)) continue;
      if (num(ctx.input.skuId) !== null && sku.skuId !== num(ctx.input.skuId)) continue;
      rows.push(goodsBean(ctx, p, sku, regionId));
    }
  }
  return { skus: page(rows, ctx.input.page, ctx.input.pageSize || 10) };
}

// Checks a deal price for a SKU under a campaign; an error text, or null when it passes.
function dealPriceProblem(ctx, c, product, sku, dealPrice) {
  const rule = campaignRule(ctx.state, c, product) || c;
  const sale = skuPrice(sku, c.regionId).salePrice;
  const cur = currency(ctx, c.regionId);
  if (!(dealPrice > 0) || dealPrice > sale) {
    return say(ctx, `The deal price must be above 0 and at most the sale price (${cur} ${sale})`,
      `活动价须大于 0 且不高于售价（${cur} ${sale}）`);
  }
  const rate = rule.minDiscountRate || 0;
  const max = Math.floor(sale * (1 - rate / 100));
  if (dealPrice > max) {
    return say(ctx, `The deal price must be at least ${rate}% below the sale price: at most ${cur} ${max}`,
      `活动价须比售价低至少 ${rate}%：最高 ${cur} ${max}`);
  }
  return null;
}

// POST big-discount-sale/{activeId}/goods {items[{skuId, dealPrice}], regionId}: joins the SKUs
// to the campaign, all or none: each item gets its result (code 0 or the reason it may not join),
// and the entries are made, under review, only when every item passes.
function joinCampaign(ctx) {
  const { state } = ctx;
  const c = campaignOf(ctx, ctx.params.activeId);
  if (campaignBean(c, state.now()).status !== 1) {
    throw fail(ctx, 6100, 'Registration for this campaign is closed', '该活动已停止报名');
  }
  const items = Array.isArray(ctx.body.items) ? ctx.body.items : [];
  if (!items.length) throw fail(ctx, 400, 'Please select at least one product', '请至少选择一个商品');
  const joined = joinedSkus(ctx, c);
  const results = items.map((it) => {
    const skuId = num(it.skuId);
    const found = ownSku(ctx, skuId);
    const rule = found && listingStatus(found.product, c.regionId) === 1 ? campaignRule(state, c, found.product) : null;
    let msg = null;
    let code = 0;
    if (!rule || !(rule.logistics || c.logistics || []).includes(found.product.logisticsMethod)) {
      code = 6101;
      msg = say(ctx, 'This product does not meet the campaign\'s category or logistics rules', '该商品不符合活动的类目或物流要求');
    } else if (joined.has(skuId)) {
      code = 6102;
      msg = say(ctx, 'This SKU has already joined the campaign', '该 SKU 已报名此活动');
    } else {
      const rating = goodsRating(state, found.product.listingId);
      const min = Number(rule.minGoodsRating || 0);
      msg = dealPriceProblem(ctx, c, found.product, found.sku, num(it.dealPrice));
      if (msg) code = 6103;
      else if (rating !== null && rating < min) {
        code = 6104;
        msg = say(ctx, `The product rating ${rating.toFixed(1)} is below the campaign's minimum of ${min}`,
          `商品评分 ${rating.toFixed(1)} 低于活动要求的 ${min}`);
      }
    }
    if (!code) joined.add(skuId);
    return { msg: msg || '', skuId, code };
  });
  if (results.every((r) => r.code === 0)) {
    let id = state.newId(state.campaignEntries, 'id');
    for (const it of items) {
      state.campaignEntries.push({
        id: id++, campaignId: c.id, storeId: ctx.store.storeId, skuId: num(it.skuId),
        dealPrice: num(it.dealPrice), auditStatus: 1, createdAt: iso(state.now()),
      });
    }
  }
  return { batchResults: results };
}

// GET big-discount-sale-products ?skip&limit&regionId[&listingTitle|listingId|bigDiscountSaleTitle]:
// the store's entries in the region's campaigns, newest first.
function campaignEntries(ctx) {
  const regionId = ctx.regionId();
  const q = ctx.input;
  const rows = [];
  for (const e of liveEntries(ctx).sort((a, b) => String(b.createdAt).localeCompare(String(a.createdAt)) || b.id - a.id)) {
    const c = ctx.state.campaigns.find((x) => x.id === e.campaignId);
    const found = ctx.state.skuById(e.skuId);
    if (!c || !found || c.regionId !== regionId) continue;
    if (q.listingTitle && !found.product.title.toLowerCase().includes(String(q.listingTitle).toLowerCase())) continue;
    if (num(q.listingId) !== null && found.product.listingId !== num(q.listingId)) continue;
    if (q.bigDiscountSaleTitle && !c.title.toLowerCase().includes(String(q.bigDiscountSaleTitle).toLowerCase())) continue;
    rows.push(goodsBean(ctx, found.product, found.sku, regionId, e, c));
  }
  return { bigDiscountSaleProducts: slice(rows, q.skip, q.limit || 10) };
}

function ownEntry(ctx, id) {
  const e = liveEntries(ctx).find((x) => x.id === Number(id));
  if (!e) throw notFound(ctx, `entry ${id}`);
  return e;
}

// PATCH big-discount-sale-products/{activeId} {state: -1}: withdraws an entry still under review
// while its campaign has not ended.
function cancelEntry(ctx) {
  const e = ownEntry(ctx, ctx.params.activeId);
  const c = campaignOf(ctx, e.campaignId);
  if (Number(ctx.body.state) !== -1) throw fail(ctx, 400, 'Missing or invalid parameter: state', '参数缺失或无效：state');
  if (entryAudit(ctx, e, c) !== 1) {
    throw fail(ctx, 6105, 'Only entries under review can be cancelled', '只有审核中的报名可以取消');
  }
  e.cancelled = true;
  return {};
}

// POST big-discount-sale-products/batch-update {items[{id, dealPrice}]}: new deal prices for
// approved entries of campaigns that have not ended; they go back to review. All or none, with a
// result per item keyed by the entry's SKU.
function updateEntries(ctx) {
  const items = Array.isArray(ctx.body.items) ? ctx.body.items : [];
  if (!items.length) throw fail(ctx, 400, 'Missing or invalid parameter: items', '参数缺失或无效：items');
  const checked = items.map((it) => {
    const e = ownEntry(ctx, it.id);
    const c = campaignOf(ctx, e.campaignId);
    const found = ctx.state.skuById(e.skuId);
    const status = campaignBean(c, ctx.state.now()).status;
    let msg = null;
    let code = 0;
    if (e.auditStatus !== 2 || (status !== 2 && status !== 3)) {
      code = 6106;
      msg = say(ctx, 'Only approved entries of campaigns that have not ended can be changed', '只有已通过且活动未结束的报名可以修改');
    } else {
      msg = dealPriceProblem(ctx, c, found.product, found.sku, num(it.dealPrice));
      if (msg) code = 6103;
    }
    return { entry: e, dealPrice: num(it.dealPrice), result: { msg: msg || '', skuId: e.skuId, code } };
  });
  if (checked.every((x) => x.result.code === 0)) {
    for (const x of checked) {
      x.entry.dealPrice = x.dealPrice;
      x.entry.auditStatus = 1;
    }
  }
  return { batchResults: checked.map((x) => x.result) };
}

// ---------------------------------------------------------------------------------------------
// Flash sales. Applications keep status 1 pending, 2 approved, 3 rejected, 4 cancelled; the app
// reads activity_status: 1 pending, 3 rejected, 4 cancelled, 7 expired, 9 running, 10 upcoming.

function rulesOf(ctx, code) {
  const region = ctx.state.regionByCode(code || (ctx.store && ctx.state.region(ctx.store.stationRegionId).regionCode));
  const rules = region && ctx.state.flashSaleRules[region.regionCode];
  if (!rules) throw fail(ctx, 400, 'Missing or invalid parameter: region_code', '参数缺失或无效：region_code');
  return { region, rules };
}

// The UTC time of a local date and hour in a time zone.
function localToUtc(day, hour, timeZone) {
  const guess = Date.UTC(+day.slice(0, 4), +day.slice(5, 7) - 1, +day.slice(8, 10), hour);
  const parts = new Intl.DateTimeFormat('en-US', {
    timeZone, hourCycle: 'h23', year: 'numeric', month: '2-digit', day: '2-digit', hour: '2-digit', minute: '2-digit',
  }).formatToParts(new Date(guess)).reduce((o, p) => Object.assign(o, { [p.type]: +p.value }), {});
  const shown = Date.UTC(parts.year, parts.month - 1, parts.day, parts.hour, parts.minute);
  return guess - (shown - guess);
}

// Sessions start every day at the rules' local hours; a session's id is its local yyyymmddhh.
function sessionOf(region, rules, id) {
  const m = /^(\d{4})(\d{2})(\d{2})(\d{2})$/.exec(String(id || ''));
  if (!m || !rules.sessionHours.includes(+m[4])) return null;
  const start = localToUtc(`${m[1]}-${m[2]}-${m[3]}`, +m[4], region.timeZone);
  return { id: Number(id), start, end: start + rules.sessionLengthHours * 3600000 };
}

function sessions(region, rules, fromDay, toDay) {
  const out = [];
  for (const day of daysBetween(fromDay, toDay).slice(0, 62)) {
    for (const h of rules.sessionHours) {
      out.push(sessionOf(region, rules, `${day.replace(/-/g, '')}${String(h).padStart(2, '0')}`));
    }
  }
  return out;
}

// GET /promotion/v1/flash-sale-sessions ?region_code&offset&limit&local_date_start&local_date_end:
// the sessions of those local days that have not started yet.
function flashSessions(ctx) {
  const { region, rules } = rulesOf(ctx, ctx.input.region_code);
  const from = String(ctx.input.local_date_start || '').slice(0, 10);
  const to = String(ctx.input.local_date_end || from).slice(0, 10);
  if (!/^\d{4}-\d{2}-\d{2}$/.test(from) || !/^\d{4}-\d{2}-\d{2}$/.test(to)) {
    throw fail(ctx, 400, 'Missing or invalid parameter: local_date_start', '参数缺失或无效：local_date_start');
  }
  const now = ctx.state.now();
  const list = sessions(region, rules, from, to).filter((s) => s.start > now)
    .map((s) => ({ id: s.id, start_time: iso(s.start) }));
  return { items: slice(list, ctx.input.offset, ctx.input.limit || 10) };
}

const RULE_FIELDS = ['sales_min', 'price_recent_days', 'sales_recent_days', 'frequency_store_recent_days',
  'frequency_store_max_listings', 'frequency_listing_max_sessions', 'frequency_listing_recent_days',
  'price_discount_percentage', 'price_discount_amount', 'inventory_min_gs', 'inventory_min_ds', 'inventory_min_fbk',
  'filter_disable_keywords', 'filter_disable_category_names', 'inventory_types'];

// GET promotion/v1/flash-sale/rules ?region_code: the region's conditions.
function flashRules(ctx) {
  const { rules } = rulesOf(ctx, ctx.input.region_code);
  return Object.fromEntries(RULE_FIELDS.map((k) => [k, rules[k] === undefined ? null : rules[k]]));
}

function flashState(ctx, f) {
  if (f.status === 3 || f.status === 4) return f.status;
  const now = ctx.state.now();
  const start = parseTime(f.sessionStart);
  if (parseTime(f.sessionEnd) <= now || (f.status === 1 && start <= now)) return 7;
  if (f.status === 1) return 1;
  return start <= now ? 9 : 10;
}

// The store's applications. Those of the data file name their session by time: each is put on
// the session of that local day that starts nearest to it, the first time they are read.
function storeFlashSales(ctx) {
  const { state } = ctx;
  for (const f of state.flashSales) {
    if (f.sessionId) continue;
    const region = state.regionByCode(f.regionCode);
    const rules = state.flashSaleRules[f.regionCode];
    const at = parseTime(f.sessionStart);
    const day = dayKey(at, region.timeZone);
    const s = sessions(region, rules, day, day).sort((a, b) => Math.abs(a.start - at) - Math.abs(b.start - at))[0];
    Object.assign(f, { sessionId: s.id, sessionStart: iso(s.start), sessionEnd: iso(s.end) });
  }
  return state.flashSales.filter((f) => f.storeId === ctx.store.storeId);
}

// Applications still holding stock: pending or approved, before their session ends.
function liveFlashSales(ctx) {
  return storeFlashSales(ctx).filter((f) => [1, 9, 10].includes(flashState(ctx, f)));
}

// The stock of a SKU not yet promised to other flash sales, by kind (gs, ds, fbk).
function available(ctx, product, sku, exceptId) {
  const promised = { gs: 0, ds: 0, fbk: 0 };
  for (const f of liveFlashSales(ctx)) {
    if (f.id === exceptId) continue;
    for (const s of f.skus) {
      if (s.sku_id !== sku.skuId) continue;
      for (const k of Object.keys(promised)) promised[k] += s[`${k}_promise_stock`] || 0;
    }
  }
  const own = { gs: product.logisticsMethod === 1 ? sku.stock || 0 : 0, ds: product.logisticsMethod === 2 ? sku.stock || 0 : 0, fbk: sku.fbkStock || 0 };
  return { gs: Math.max(0, own.gs - promised.gs), ds: Math.max(0, own.ds - promised.ds), fbk: Math.max(0, own.fbk - promised.fbk) };
}

function categoryNames(state, categoryId) {
  return categoryPath(state, categoryId).reverse().map((id) => state.categories.find((c) => c.id === id).name);
}

// Why a listing may not join a flash sale now (empty when it may).
function listingProblems(ctx, region, rules, product) {
  const { state } = ctx;
  const out = [];
  const title = product.title.toLowerCase();
  const word = (rules.filter_disable_keywords || []).find((w) => title.includes(String(w).toLowerCase()));
  if (word) out.push(say(ctx, `The title contains "${word}", which flash sales do not accept`, `标题含有限制词“${word}”，不能参加秒杀`));
  const names = categoryNames(state, product.categoryId);
  const banned = (rules.filter_disable_category_names || []).find((path) => path.every((n, i) => names[i] === n));
  if (banned) out.push(say(ctx, `Products in ${banned.join(' / ')} cannot join flash sales`, `${banned.join(' / ')} 类目的商品不能参加秒杀`));
  const since = state.now() - rules.sales_recent_days * DAY;
  const sold = soldSince(state, region.regionId, (product.skus || []).map((s) => s.skuId), since).reduce((a, l) => a + l.qty, 0);
  if (sold < rules.sales_min) {
    out.push(say(ctx, `Sold ${sold} in the last ${rules.sales_recent_days} days; the minimum is ${rules.sales_min}`,
      `近 ${rules.sales_recent_days} 天销量 ${sold}，至少需要 ${rules.sales_min}`));
  }
  const window = rules.frequency_listing_recent_days * DAY;
  const now = state.now();
  const joined = storeFlashSales(ctx).filter((f) => f.listingId === product.listingId &&
    [1, 2].includes(f.status) && Math.abs(parseTime(f.sessionStart) - now) <= window).length;
  if (joined >= rules.frequency_listing_max_sessions) {
    out.push(say(ctx, `This listing has joined ${joined} sessions in ${rules.frequency_listing_recent_days} days, the most allowed`,
      `该商品近 ${rules.frequency_listing_recent_days} 天已参加 ${joined} 场秒杀，已达上限`));
  }
  return out;
}

// Why the store may not sign up more listings now (empty when it may).
function storeProblems(ctx, rules) {
  const since = ctx.state.now() - rules.frequency_store_recent_days * DAY;
  const listings = new Set(storeFlashSales(ctx).filter((f) => f.status !== 4 &&
    parseTime(f.createdAt) >= since).map((f) => f.listingId));
  return listings.size >= rules.frequency_store_max_listings
    ? [say(ctx, `Your store has signed up ${listings.size} listings in ${rules.frequency_store_recent_days} days, the most allowed`,
      `店铺近 ${rules.frequency_store_recent_days} 天已报名 ${listings.size} 个商品，已达上限`)]
    : [];
}

function matchesGoodsFilter(ctx, product, q) {
  const title = String(q.title || q.goods_title || '').trim().toLowerCase();
  const skuId = num(q.skuId !== undefined ? q.skuId : q.sku_id);
  const listingId = num(q.listingId !== undefined ? q.listingId : q.listing_id);
  const categoryId = num(q.categoryId !== undefined ? q.categoryId : q.category_id);
  if (title && !product.title.toLowerCase().includes(title)) return false;
  if (listingId !== null && product.listingId !== listingId) return false;
  if (skuId !== null && !(product.skus || []).some((s) => s.skuId === skuId)) return false;
  if (categoryId !== null && !categoryPath(ctx.state, product.categoryId).includes(categoryId)) return false;
  return true;
}

// GET flash-sale/goods ?regionId&limit&page[&skuId&listingId&title&categoryId&logisticsSort]: the
// store's active listings with what keeps each from a flash sale, and the store's own limits.
function flashGoods(ctx) {
  const regionId = ctx.regionId();
  const region = ctx.state.region(regionId);
  const { rules } = rulesOf(ctx, region && region.regionCode);
  const sort = num(ctx.input.logisticsSort);
  const list = activeProducts(ctx, regionId).filter((p) => matchesGoodsFilter(ctx, p, ctx.input))
    .filter((p) => sort === null || (sort === 3 ? (p.skus || []).some((s) => (s.fbkStock || 0) > 0) : p.logisticsMethod === sort));
  const rows = page(list, ctx.input.page, ctx.input.limit || 10).map((p) => {
    const prices = (p.skus || []).map((s) => skuPrice(s, regionId).salePrice);
    const stock = (p.skus || []).reduce((a, s) => {
      const av = available(ctx, p, s);
      return { gs: a.gs + av.gs, ds: a.ds + av.ds, fbk: a.fbk + av.fbk };
    }, { gs: 0, ds: 0, fbk: 0 });
    const problems = listingProblems(ctx, region, rules, p);
    return {
      listingId: p.listingId, listingTitle: p.title, listingImage: p.imageUrl || null,
      minSalePrice: Math.min(...prices), maxSalePrice: Math.max(...prices),
      gsCountAvailable: stock.gs, dsCountAvailable: stock.ds, fbkCountAvailable: stock.fbk,
      notAllowedReason: problems.length ? problems : null,
    };
  });
  return { listings: rows, flashSaleApplies: [], total: list.length, notAllowedReason: storeProblems(ctx, rules) };
}

function ownProduct(ctx, listingId) {
  const p = ctx.state.product(listingId);
  if (!p || p.storeId !== ctx.store.storeId) throw notFound(ctx, `listing ${listingId}`);
  return p;
}

// GET flash-sale/detail ?regionId&listingId: the listing's SKUs with their lowest price of the
// rules' recent days (the most a flash price may be) and the stock free for a flash sale.
function flashListing(ctx) {
  const regionId = ctx.regionId();
  const region = ctx.state.region(regionId);
  const { rules } = rulesOf(ctx, region && region.regionCode);
  const p = ownProduct(ctx, ctx.input.listingId);
  return {
    flashSale: {
      listingId: p.listingId, listingTitle: p.title, listingImage: p.imageUrl || null, limitType: null,
      finalSessionStart: null, applySessionStart: null, voucherDisabled: null,
      skus: (p.skus || []).map((s) => {
        const av = available(ctx, p, s);
        return {
          id: s.skuId, spec: s.spec || '', salePrice: skuPrice(s, regionId).salePrice, virtualStock: null,
          dsCountAvailable: av.ds, gsCountAvailable: av.gs, activityPrice: null, fbkStock: null,
          minSalePrice: lowestPrice(ctx.state, regionId, s, rules.price_recent_days), fbkCountAvailable: av.fbk,
          gsWarehouseId: null, dsWarehouseId: null, fbkWarehouseId: null,
        };
      }),
    },
  };
}

// Checks and normalises the SKUs of an application; throws the first problem.
function checkFlashSkus(ctx, region, rules, product, skus, exceptId) {
  if (!Array.isArray(skus) || !skus.length) throw fail(ctx, 400, 'Please select at least one SKU', '请至少选择一个 SKU');
  const cur = region.currencySymbol;
  return skus.map((s) => {
    const sku = (product.skus || []).find((x) => x.skuId === num(s.sku_id));
    if (!sku) throw notFound(ctx, `SKU ${s.sku_id}`);
    const lowest = lowestPrice(ctx.state, region.regionId, sku, rules.price_recent_days);
    const max = Math.min(Math.floor(lowest * (1 - rules.price_discount_percentage / 100)), lowest - rules.price_discount_amount);
    const price = num(s.activity_price);
    if (!(price > 0) || price > max) {
      throw fail(ctx, 6201,
        `The event price of SKU ${sku.skuId} must be at most ${cur} ${max}: ${rules.price_discount_percentage}% and ${cur} ${rules.price_discount_amount} below its lowest price of the last ${rules.price_recent_days} days (${cur} ${lowest})`,
        `SKU ${sku.skuId} 的活动价最高为 ${cur} ${max}：须比近 ${rules.price_recent_days} 天最低价（${cur} ${lowest}）低 ${rules.price_discount_percentage}% 且至少 ${cur} ${rules.price_discount_amount}`);
    }
    const kinds = ['gs', 'ds', 'fbk'].filter((k) => num(s[`${k}_promise_stock`]) !== null);
    if (kinds.length !== 1 || !(rules.inventory_types || []).includes(kinds[0])) {
      throw fail(ctx, 400, 'Missing or invalid parameter: promise stock', '参数缺失或无效：活动库存');
    }
    const kind = kinds[0];
    const stock = num(s[`${kind}_promise_stock`]);
    const min = rules[`inventory_min_${kind}`] || 1;
    const free = available(ctx, product, sku, exceptId)[kind];
    if (!(stock >= min) || stock > free) {
      throw fail(ctx, 6202,
        `The event stock of SKU ${sku.skuId} must be between ${min} and ${free}`,
        `SKU ${sku.skuId} 的活动库存须在 ${min} 到 ${free} 之间`);
    }
    return { sku_id: sku.skuId, activity_price: price, [`${kind}_promise_stock`]: stock };
  });
}

function checkSession(ctx, region, rules, id) {
  const s = sessionOf(region, rules, id);
  if (!s || s.start <= ctx.state.now()) {
    throw fail(ctx, 6203, 'Please choose a session that has not started', '请选择尚未开始的场次');
  }
  return s;
}

function checkLimitType(ctx, v) {
  const t = num(v);
  if (t !== 1 && t !== 2) throw fail(ctx, 400, 'Missing or invalid parameter: limit_type', '参数缺失或无效：limit_type');
  return t;
}

// POST /promotion/v1/flash-sale {region_code, limit_type, session_id, is_support_voucher,
// listing_id, flash_sale_skus[]}: applies a listing to a session; it waits for approval.
function registerFlash(ctx) {
  const b = ctx.body;
  const { region, rules } = rulesOf(ctx, b.region_code);
  const p = ownProduct(ctx, b.listing_id);
  if (listingStatus(p, region.regionId) !== 1) throw fail(ctx, 6204, 'Only active listings can join flash sales', '只有在售商品可以参加秒杀');
  const problems = storeProblems(ctx, rules).concat(listingProblems(ctx, region, rules, p));
  if (problems.length) throw fail(ctx, 6204, problems[0], problems[0]);
  const s = checkSession(ctx, region, rules, b.session_id);
  if (liveFlashSales(ctx).some((f) => f.listingId === p.listingId && f.sessionId === s.id)) {
    throw fail(ctx, 6205, 'This listing is already signed up for this session', '该商品已报名此场次');
  }
  const limitType = checkLimitType(ctx, b.limit_type);
  const skus = checkFlashSkus(ctx, region, rules, p, b.flash_sale_skus);
  const f = {
    id: ctx.state.newId(ctx.state.flashSales, 'id'), storeId: ctx.store.storeId, regionCode: region.regionCode,
    listingId: p.listingId, sessionId: s.id, sessionStart: iso(s.start), sessionEnd: iso(s.end), limitType,
    isSupportVoucher: b.is_support_voucher !== false, status: 1, createdAt: iso(ctx.state.now()), skus,
  };
  ctx.state.flashSales.push(f);
  return { id: f.id };
}

function ownFlash(ctx, id) {
  const f = storeFlashSales(ctx).find((x) => x.id === Number(id));
  if (!f) throw notFound(ctx, `flash sale ${id}`);
  return f;
}

// PUT /promotion/v1/flash-sale/{id}: changes an application still waiting for approval.
function updateFlash(ctx) {
  const f = ownFlash(ctx, ctx.params.activeId);
  const b = ctx.body;
  if (flashState(ctx, f) !== 1) {
    throw fail(ctx, 6206, 'Only applications waiting for approval can be changed', '只有待审核的报名可以修改');
  }
  const { region, rules } = rulesOf(ctx, b.region_code || f.regionCode);
  const p = ownProduct(ctx, f.listingId);
  const s = checkSession(ctx, region, rules, b.session_id);
  const limitType = checkLimitType(ctx, b.limit_type);
  const skus = checkFlashSkus(ctx, region, rules, p, b.flash_sale_skus, f.id);
  Object.assign(f, {
    sessionId: s.id, sessionStart: iso(s.start), sessionEnd: iso(s.end), limitType,
    isSupportVoucher: b.is_support_voucher !== false, skus, updatedAt: iso(ctx.state.now()),
  });
  return {};
}

function flashSkuBeans(ctx, f) {
  return f.skus.map((s) => {
    const found = ctx.state.skuById(s.sku_id);
    return {
      activity_price: s.activity_price, sku_id: s.sku_id,
      gs_stock: s.gs_promise_stock || 0, ds_stock: s.ds_promise_stock || 0, fbk_stock: s.fbk_promise_stock || 0,
      gs_promise_stock: s.gs_promise_stock || 0, ds_promise_stock: s.ds_promise_stock || 0, fbk_promise_stock: s.fbk_promise_stock || 0,
      sku_spec: found ? found.sku.spec : '',
    };
  });
}

// GET /promotion/v1/flash-sale/{id} ?is_return_detail: one application with its SKUs.
function flashDetail(ctx) {
  const f = ownFlash(ctx, ctx.params.id);
  const p = ctx.state.product(f.listingId) || {};
  return {
    sku_id: f.skus.length ? f.skus[0].sku_id : null, flash_sale_skus: flashSkuBeans(ctx, f),
    listing_id: f.listingId, limit_type: f.limitType, session_start_time: f.sessionStart,
    is_support_voucher: f.isSupportVoucher, listing_title: p.title || '', listing_image_url: p.imageUrl || null,
    session_id: f.sessionId || null,
  };
}

// GET /promotion/v1/flash-sales ?region_code&limit&offset&is_return_total[&status (1 pending,
// 2 approved with is_in_progress | is_waiting | is_expired, 3 rejected)&goods_title&listing_id&
// sku_id&category_id]: the store's applications, latest session first.
function flashList(ctx) {
  const q = ctx.input;
  const region = ctx.state.regionByCode(q.region_code);
  const status = num(q.status);
  const want = status === 2
    ? (q.is_in_progress === 'true' ? [9] : q.is_waiting === 'true' ? [10] : q.is_expired === 'true' ? [7] : [7, 9, 10])
    : null;
  const rows = storeFlashSales(ctx).filter((f) => (!region || f.regionCode === region.regionCode))
    .filter((f) => {
      const st = flashState(ctx, f);
      if (want) return f.status === 2 && want.includes(st);
      return status === null || f.status === status;
    })
    .filter((f) => {
      const p = ctx.state.product(f.listingId);
      return p && matchesGoodsFilter(ctx, p, { goods_title: q.goods_title, listing_id: q.listing_id, sku_id: q.sku_id, category_id: q.category_id });
    })
    .sort((a, b) => String(b.sessionStart).localeCompare(String(a.sessionStart)) || b.id - a.id);
  const items = slice(rows, q.offset, q.limit || 10).map((f) => {
    const p = ctx.state.product(f.listingId);
    const prices = f.skus.map((s) => s.activity_price);
    const sum = (k) => f.skus.reduce((a, s) => a + (s[k] || 0), 0);
    return {
      id: f.id, listing_id: f.listingId, min_activity_price: Math.min(...prices), max_activity_price: Math.max(...prices),
      total_gs_stock: sum('gs_promise_stock'), total_ds_stock: sum('ds_promise_stock'), total_fbk_stock: sum('fbk_promise_stock'),
      activity_status: flashState(ctx, f), session_start_time: f.sessionStart, session_end_time: f.sessionEnd,
      is_support_voucher: f.isSupportVoucher, sku_image_url: p.imageUrl || null, sku_title: p.title,
      reject_reason: f.rejectReason || null,
    };
  });
  return { total: String(q.is_return_total) === 'true' ? rows.length : null, items };
}

// PATCH /promotion/v1/flash-sale/{id} ?status=4: cancels an application waiting for approval or
// approved for a session that has not started.
function cancelFlash(ctx) {
  const f = ownFlash(ctx, ctx.params.id);
  if (num(ctx.input.status) !== 4) throw fail(ctx, 400, 'Missing or invalid parameter: status', '参数缺失或无效：status');
  if (![1, 10].includes(flashState(ctx, f))) {
    throw fail(ctx, 6207, 'This flash sale can no longer be cancelled', '该秒杀报名已无法取消');
  }
  f.status = 4;
  f.cancelledAt = iso(ctx.state.now());
  return {};
}

// ---------------------------------------------------------------------------------------------
// Store vouchers. Kept status: 1 approved, 4 deactivated; shown status: 1 approved and not
// started, 3 available, 4 deactivated or expired.

function voucherState(ctx, v) {
  const now = ctx.state.now();
  if (v.status === 4 || parseTime(v.endDate) <= now) return 4;
  if (v.status === 1) return parseTime(v.startDate) <= now ? 3 : 1;
  return v.status;
}

// GET /gen-coupon ?status (-1 all, 3 available, 4 expired)&pagination&limit&regionId.
function vouchers(ctx) {
  const regionId = ctx.regionId();
  const status = num(ctx.input.status);
  const templates = ctx.state.voucherTemplates;
  const list = ctx.state.vouchers.filter((v) => v.storeId === ctx.store.storeId && v.regionId === regionId)
    .filter((v) => {
      const st = voucherState(ctx, v);
      return status === null || status === -1 || (status === 3 ? st === 1 || st === 3 : st === status);
    })
    .sort((a, b) => String(b.createdAt).localeCompare(String(a.createdAt)) || b.id - a.id);
  return {
    total: list.length,
    data: page(list, ctx.input.pagination, ctx.input.limit || 15).map((v) => {
      const t = templates.find((x) => x.id === v.templateId);
      return {
        startDate: v.startDate, endDate: v.endDate, id: v.id, name: v.name, templateName: t ? t.name : null,
        limitBillAmount: v.limitBillAmount, amount: v.amount, number: v.number, status: voucherState(ctx, v),
        generatedNum: v.generatedNum || 0,
      };
    }),
  };
}

// GET /coupon-template ?regionId: the templates a store voucher is made from.
function voucherTemplates(ctx) {
  const regionId = ctx.regionId();
  return ctx.state.voucherTemplates.filter((t) => t.regionId === regionId)
    .map((t) => ({ name: t.name, isLimit: t.isLimit, limitType: t.limitType, limitMin: t.limitMin, limitAmount: t.limitAmount, id: t.id }));
}

// POST /gen-coupon {templateId, amount, number, startDate, endDate, expiredDays, limitBillAmount,
// limitType, publishType (1 public, 5 in store), name, limitIds}: a batch of vouchers within the
// template's limits; categories (limitType 2) or the store's listings (other types) it is for.
function createVoucher(ctx) {
  const { state } = ctx;
  const b = ctx.body;
  const regionId = ctx.store.stationRegionId;
  const t = state.voucherTemplates.find((x) => x.id === num(b.templateId) && x.regionId === regionId);
  if (!t) throw fail(ctx, 6301, 'Please choose a voucher template', '请选择优惠券模板');
  const cur = currency(ctx, regionId);
  const amount = num(b.amount);
  if (!(amount >= 1) || amount > t.limitAmount) {
    throw fail(ctx, 6302, `The voucher amount must be between ${cur} 1 and ${cur} ${t.limitAmount}`, `优惠金额须在 ${cur} 1 到 ${cur} ${t.limitAmount} 之间`);
  }
  const bill = num(b.limitBillAmount) || 0;
  if (t.isLimit === 1 && (bill < t.limitMin || bill <= amount)) {
    throw fail(ctx, 6303, `The minimum spend must be at least ${cur} ${Math.max(t.limitMin, amount + 1)}`, `使用门槛须至少为 ${cur} ${Math.max(t.limitMin, amount + 1)}`);
  }
  if (!(num(b.number) >= 1)) throw fail(ctx, 6304, 'The quantity must be at least 1', '发行数量须至少为 1');
  if (!(num(b.expiredDays) >= 1)) throw fail(ctx, 6305, 'The validity must be at least 1 day', '有效天数须至少为 1 天');
  const start = parseTime(b.startDate);
  const end = parseTime(b.endDate);
  if (start === null || end === null || end <= start || end <= state.now()) {
    throw fail(ctx, 6306, 'Please choose a usage period that ends in the future', '请选择尚未结束的使用期限');
  }
  if (![1, 5].includes(num(b.publishType))) throw fail(ctx, 400, 'Missing or invalid parameter: publishType', '参数缺失或无效：publishType');
  const ids = (Array.isArray(b.limitIds) ? b.limitIds : []).map(Number);
  if (t.limitType === 2) {
    const bad = ids.find((id) => !state.categories.some((c) => c.id === id));
    if (!ids.length || bad !== undefined) throw fail(ctx, 6307, 'Please choose the categories the voucher is for', '请选择优惠券适用的类目');
  } else if (t.limitType !== 1) {
    const bad = ids.find((id) => { const p = state.product(id); return !p || p.storeId !== ctx.store.storeId; });
    if (!ids.length) throw fail(ctx, 6308, 'Please enter the listings the voucher is for', '请输入优惠券适用的商品');
    if (bad !== undefined) throw fail(ctx, 6308, `Listing ${bad} is not in your store`, `商品 ${bad} 不属于本店铺`);
  }
  const v = {
    id: state.newId(state.vouchers, 'id'), storeId: ctx.store.storeId, regionId, templateId: t.id,
    name: String(b.name || t.name), amount, number: num(b.number), generatedNum: 0, startDate: iso(start), endDate: iso(end),
    expiredDays: num(b.expiredDays), limitBillAmount: t.isLimit === 1 ? bill : 0, limitType: t.limitType,
    limitIds: t.limitType === 1 ? [] : ids, publishType: num(b.publishType), status: 1, createdAt: iso(state.now()),
  };
  state.vouchers.push(v);
  return { id: v.id };
}

// PATCH /gen-coupon ?status=4&id: deactivates a voucher batch that has not ended.
function deactivateVoucher(ctx) {
  const v = ctx.state.vouchers.find((x) => x.id === num(ctx.input.id) && x.storeId === ctx.store.storeId);
  if (!v) throw notFound(ctx, `voucher ${ctx.input.id}`);
  if (num(ctx.input.status) !== 4) throw fail(ctx, 400, 'Missing or invalid parameter: status', '参数缺失或无效：status');
  if (voucherState(ctx, v) === 4) throw fail(ctx, 6309, 'This voucher has already ended', '该优惠券已失效');
  v.status = 4;
  v.deactivatedAt = iso(ctx.state.now());
  return {};
}

module.exports = [
  { method: 'GET', path: 'big-discount-sale/:activeId/goods', auth: 'store', handler: campaignGoods },
  { method: 'POST', path: 'big-discount-sale/:activeId/goods', auth: 'store', handler: joinCampaign },
  { method: 'GET', path: 'big-discount-sale-products', auth: 'store', handler: campaignEntries },
  { method: 'POST', path: 'big-discount-sale-products/batch-update', auth: 'store', handler: updateEntries },
  { method: 'PATCH', path: 'big-discount-sale-products/:activeId', auth: 'store', handler: cancelEntry },
  { method: 'GET', path: 'promotion/v1/flash-sale/rules', auth: 'store', handler: flashRules },
  { method: 'GET', path: 'promotion/v1/flash-sale-sessions', auth: 'store', handler: flashSessions },
  { method: 'GET', path: 'flash-sale/goods', auth: 'store', handler: flashGoods },
  { method: 'GET', path: 'flash-sale/detail', auth: 'store', handler: flashListing },
  { method: 'POST', path: 'promotion/v1/flash-sale', auth: 'store', handler: registerFlash },
  { method: 'PUT', path: 'promotion/v1/flash-sale/:activeId', auth: 'store', handler: updateFlash },
  { method: 'GET', path: 'promotion/v1/flash-sale/:id', auth: 'store', handler: flashDetail },
  { method: 'PATCH', path: 'promotion/v1/flash-sale/:id', auth: 'store', handler: cancelFlash },
  { method: 'GET', path: 'promotion/v1/flash-sales', auth: 'store', handler: flashList },
  { method: 'GET', path: 'gen-coupon', auth: 'store', handler: vouchers },
  { method: 'POST', path: 'gen-coupon', auth: 'store', handler: createVoucher },
  { method: 'PATCH', path: 'gen-coupon', auth: 'store', handler: deactivateVoucher },
  { method: 'GET', path: 'coupon-template', auth: 'store', handler: voucherTemplates },
];
