// Stand-in for the seller backend: the store's products as the Products tab and the Home counters
// read them (list per state with filters and paging, counts per state).
'use strict';

const { page } = require('../state');
const { listingBean, listingStatus } = require('../views');

// The ids of a category and every category above it.
function categoryPath(state, categoryId) {
  const out = [];
  let c = state.categories.find((x) => x.id === categoryId);
  while (c && out.length < 20) {
    out.push(c.id);
    c = state.categories.find((x) => x.id === c.parentId);
  }
  return out;
}

function idList(ctx, name) {
  return (ctx.queryAll[name] || []).flatMap((v) => String(v).split(','))
    .map((v) => v.trim()).filter((v) => v !== '').map(Number);
}

// The product screens send logisticsMethod as 1 FBK, 2 GS, 3 DS; a product holds the campaign
// rules' codes (1 GS, 2 DS, 3 FBK).
const STORED_LOGISTICS = { 1: 3, 2: 1, 3: 2 };

// The store's products matching the filters the product screens send (categoryNodes as
// {"id":N,"depth":1}, brandId, storeCategoryId, logisticsMethod, vendorId, title, listingIds,
// skuIds), whatever their state.
function filtered(ctx) {
  const { state } = ctx;
  const q = ctx.input;
  let categoryId = null;
  if (q.categoryNodes) {
    try {
      categoryId = Number(JSON.parse(q.categoryNodes).id);
    } catch (e) {
      categoryId = null;
    }
  }
  const num = (k) => (q[k] === undefined || q[k] === '' ? null : Number(q[k]));
  const title = String(q.title || '').trim().toLowerCase();
  const vendorId = String(q.vendorId || '').trim().toLowerCase();
  const listingIds = idList(ctx, 'listingIds');
  const skuIds = idList(ctx, 'skuIds');
  return state.products.filter((p) => {
    if (p.storeId !== ctx.store.storeId) return false;
    if (categoryId !== null && !categoryPath(state, p.categoryId).includes(categoryId)) return false;
    if (num('brandId') !== null && p.brandId !== num('brandId')) return false;
    if (num('storeCategoryId') !== null && p.storeCategoryId !== num('storeCategoryId')) return false;
    if (num('logisticsMethod') !== null && p.logisticsMethod !== STORED_LOGISTICS[num('logisticsMethod')]) return false;
    if (vendorId && !String(p.vendorId || '').toLowerCase().includes(vendorId)) return false;
    if (title && !String(p.title).toLowerCase().includes(title)) return false;
    if (listingIds.length && !listingIds.includes(p.listingId)) return false;
    if (skuIds.length && !(p.skus || []).some((s) => skuIds.includes(s.skuId))) return false;
    return true;
  });
}

// GET goods-management ?limit&pagination&regionId&virtualStatus[&filters]: one page of a state's
// listings in the region, most recently updated first.
function listings(ctx) {
  const regionId = ctx.regionId();
  const status = parseInt(ctx.input.virtualStatus, 10) || 1;
  const list = filtered(ctx).filter((p) => listingStatus(p, regionId) === status)
    .sort((a, b) => String(b.updatedAt).localeCompare(String(a.updatedAt)));
  return {
    listings: page(list, ctx.input.pagination || ctx.input.page, ctx.input.limit || 10)
      .map((p) => listingBean(p, regionId)),
    total: list.length,
  };
}

// GET goods-management-count ?regionId[&filters]: how many listings are in each state.
const COUNT_KEYS = { 1: 'active', 2: 'inactive', 3: 'pending_check', 4: 'rejected', 5: 'locked',
  6: 'removed', 7: 'unexpanded' };

function counts(ctx) {
  const regionId = ctx.regionId();
  const out = { active: 0, inactive: 0, rejected: 0, locked: 0, pending_check: 0, removed: 0,
    unexpanded: 0, other: 0 };
  for (const p of filtered(ctx)) out[COUNT_KEYS[listingStatus(p, regionId)] || 'other'] += 1;
  return out;
}

module.exports = [
  { method: 'GET', path: 'goods-management', auth: 'store', handler: listings },
  { method: 'GET', path: 'goods-management-count', auth: 'store', handler: counts },
];
module.exports.categoryPath = categoryPath; // for routes/promotions.js
