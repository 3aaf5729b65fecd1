// Stand-in for the seller backend: the work on a store's products behind the Products tab and the
// product editor. Listing actions (activate, deactivate, remove, ask for re-activation), quick
// edit of SKU prices and on/off, the category tree with each leaf category's attributes,
// variations and brands (and the values a store adds itself), warehouses, shipping classes, the
// full product (read, create, edit) and the store's drafts. The list and counts themselves are in
// products.js.
'use strict';

const { ApiError, ERR, slice, parseTime } = require('../state');
const { listingStatus } = require('../views');

// Refusals the app shows, [en, zh].
const REFUSALS = {
  noProduct: ['This product does not exist in your store', '店铺中没有该商品'],
  notInactive: ['Only inactive products can be activated', '只有未公开的商品可以公开'],
  notActive: ['Only active products can be deactivated', '只有已公开的商品可以下架'],
  notRemovable: ['This product cannot be removed', '该商品不能移除'],
  notRejected: ['Only products rejected by QC can ask for re-activation', '只有审核未通过的商品可以申请重新激活'],
  priceMissing: ['Enter both the selling price and the market price of every SKU', '请填写每个 SKU 的售价和市场价'],
  priceZero: ['The selling price must be greater than 0', '售价必须大于 0'],
  priceAbove: ['The selling price cannot be higher than the market price', '售价不能高于市场价'],
  noSku: ['This SKU does not belong to the product', 'SKU 不属于该商品'],
  noSettlement: ['Add your settlement account in the store settings before adding products', '请先在店铺设置中填写结算账户，再添加商品'],
  notLeaf: ['Choose a category of the lowest level', '请选择最末级分类'],
  noTitle: ['Enter the product name', '请填写商品名称'],
  noImage: ['Add at least one product image', '请至少上传一张商品图片'],
  noSkus: ['Add at least one variation', '请至少添加一个规格'],
  noWarehouse: ['Choose a warehouse of your store', '请选择店铺的仓库'],
  noWeight: ['Enter the weight and the size of the package', '请填写包裹重量和尺寸'],
  noBrand: ['Choose a brand', '请选择品牌'],
  emptyValue: ['Enter a value', '请输入值'],
  valueExists: ['This value already exists', '该值已存在'],
  noProperty: ['This attribute does not exist', '该属性不存在'],
  locked: ['This product is locked and cannot be edited', '该商品已被锁定，不能编辑'],
  noDraft: ['This draft does not exist', '草稿不存在'],
};

function refuse(ctx, key, code = ERR.BAD_REQUEST) {
  return new ApiError(code, REFUSALS[key][ctx.lang === 'zh' ? 1 : 0]);
}

const nowIso = (state) => new Date(state.now()).toISOString();

function idList(ctx, name) {
  return (ctx.queryAll[name] || []).flatMap((v) => String(v).split(','))
    .map((v) => Number(v.trim())).filter((n) => n > 0);
}

// A product of the store the token entered, or the refusal.
function mine(ctx, listingId) {
  const p = ctx.state.product(listingId);
  if (!p || p.storeId !== ctx.store.storeId) throw refuse(ctx, 'noProduct', ERR.NOT_FOUND);
  return p;
}

function setStatus(state, p, regionId, status) {
  p.regionStatus = Object.assign({}, p.regionStatus, { [String(regionId)]: status });
  p.updatedAt = nowIso(state);
}

// ---- categories -------------------------------------------------------------------------------
// ProductSub: a category with its subtree.
function categoryNode(state, c) {
  const sub = state.categories.filter((x) => x.parentId === c.id).map((x) => categoryNode(state, x));
  return { id: c.id, name: c.name, sub, isLeaf: sub.length === 0 };
}

// GET categories ?regionId[&parentId]: the tree below parentId (0, the top, by default).
function categories(ctx) {
  const parentId = Number(ctx.input.parentId || 0);
  return {
    categories: ctx.state.categories.filter((c) => c.parentId === parentId)
      .map((c) => categoryNode(ctx.state, c)),
  };
}

function categoryPath(state, categoryId) {
  const out = [];
  let c = state.categories.find((x) => x.id === Number(categoryId));
  while (c && out.length < 20) {
    out.unshift(c);
    c = state.categories.find((x) => x.id === c.parentId);
  }
  return out;
}

function isLeaf(state, categoryId) {
  return state.categories.some((c) => c.id === Number(categoryId)) &&
    !state.categories.some((c) => c.parentId === Number(categoryId));
}

// The attributes (props) and variations (specs) of a category with the values this store added.
function categoryDetail(state, categoryId, storeId) {
  const d = state.categoryDetails[String(categoryId)] || state.categoryDetails.default || {};
  const withCustom = (list, kind) => (list || []).map((s) => ({
    id: s.id,
    name: s.name,
    isRequired: !!s.isRequired,
    isSelected: false,
    values: s.values.map((v) => ({ id: v.id, value: v.value, isSelected: false, canRemove: true }))
      .concat(state.customValues.filter((v) => v.kind === kind && v.propertyId === s.id && v.storeId === storeId)
        .map((v) => ({ id: v.id, value: v.value, isSelected: false, canRemove: true }))),
  }));
  return {
    sizeCode: d.sizeCode || null,
    productTypes: d.productTypes || [1],
    brands: state.brands.map((b) => ({ id: b.id, name: b.name })),
    props: withCustom(d.props, 'property'),
    specs: withCustom(d.specs, 'spec'),
    isBox: d.isBox || 0,
    sizeChart: d.sizeChart || 0,
  };
}

// GET category/{categoryId}: ProductExpandBean, read by the app without the envelope.
function expand(ctx) {
  if (!isLeaf(ctx.state, ctx.params.categoryId)) return ctx.raw({ message: 'Not found' }, undefined, 404);
  return ctx.raw(categoryDetail(ctx.state, Number(ctx.params.categoryId), ctx.store.storeId));
}

// Every definition of an attribute or variation, over all categories.
function definition(state, kind, id) {
  const key = kind === 'property' ? 'props' : 'specs';
  for (const d of Object.values(state.categoryDetails)) {
    const found = (d[key] || []).find((s) => s.id === Number(id));
    if (found) return found;
  }
  return null;
}

function valueName(state, kind, propertyId, valueId) {
  const def = definition(state, kind, propertyId);
  const v = def && def.values.find((x) => x.id === Number(valueId));
  if (v) return v.value;
  const c = state.customValues.find((x) => x.kind === kind && x.id === Number(valueId));
  return c ? c.value : null;
}

// POST basegoods/v1/property|spec/{propertyId}/value {seller_id, store_id, value}: a value the
// store adds to an attribute or a variation; it is offered to this store from then on.
function addValue(kind) {
  return (ctx) => {
    const { state } = ctx;
    const def = definition(state, kind, ctx.params.propertyId);
    if (!def) throw refuse(ctx, 'noProperty', ERR.NOT_FOUND);
    const value = String(ctx.input.value || '').trim();
    if (!value) throw refuse(ctx, 'emptyValue');
    const storeId = ctx.store.storeId;
    const taken = def.values.map((v) => v.value).concat(state.customValues
      .filter((v) => v.kind === kind && v.propertyId === def.id && v.storeId === storeId).map((v) => v.value));
    if (taken.some((v) => v.toLowerCase() === value.toLowerCase())) throw refuse(ctx, 'valueExists');
    const rec = { kind, propertyId: def.id, storeId, value, id: 900000 + state.customValues.length + 1 };
    state.customValues.push(rec);
    return { id: rec.id, value, isSelected: false, canRemove: true };
  };
}

// GET store-categories: the store's own categories.
function storeCategories(ctx) {
  return {
    storeCategories: (ctx.store.storeCategories || [])
      .map((c) => ({ storeCategoryName: c.name, storeCategoryId: c.storeCategoryId })),
  };
}

// GET usable-warehouses ?regionId: where the store ships from in that region.
function warehousesOf(state, store, regionId) {
  return state.warehouses.filter((w) => w.storeId === store.storeId && w.regionId === Number(regionId));
}

function warehouses(ctx) {
  return warehousesOf(ctx.state, ctx.store, ctx.regionId()).map((w) => ({
    warehouseId: w.warehouseId, warehouseName: w.warehouseName, payMethodWarehouse: w.payMethodWarehouse,
    isSelected: false,
  }));
}

// GET shipping-type-list: {result: [...]}, read without the envelope.
function shippingTypes(ctx) {
  return ctx.raw({ result: ctx.state.shippingTypes });
}

function exchangeRate(ctx) {
  return { exchangeRateUSD2CNY: ctx.state.exchangeRateUsdToCny };
}

// ---- SKUs ---------------------------------------------------------------------------------------
// A SKU's variation key "specId:valueId|...". SKUs of the older records name their variation in
// text only; they are shown under one variation ("Variation", id 9) whose value ids are SKU ids.
const LEGACY_SPEC = 9;
const skuKey = (sku) => sku.key || `${LEGACY_SPEC}:${sku.skuId}`;

function keyPairs(key) {
  return String(key || '').split(/[|;]/).map((k) => k.split(':').map(Number)).filter((k) => k.length === 2 && k[0] > 0);
}

// The variations a product uses, with the values its SKUs take (all selected).
function productSpecs(state, p) {
  const specs = [];
  for (const sku of p.skus || []) {
    for (const [specId, valueId] of keyPairs(skuKey(sku))) {
      let s = specs.find((x) => x.id === specId);
      if (!s) {
        const def = definition(state, 'spec', specId);
        s = { id: specId, name: def ? def.name : 'Variation', isRequired: def ? !!def.isRequired : true, isSelected: true, values: [] };
        specs.push(s);
      }
      if (!s.values.some((v) => v.id === valueId)) {
        const name = specId === LEGACY_SPEC ? sku.spec : valueName(state, 'spec', specId, valueId) || sku.spec;
        s.values.push({ id: valueId, value: name, isSelected: true, canRemove: false });
      }
    }
  }
  return specs;
}

function regionPrice(sku, regionId, field) {
  const v = sku[field] && sku[field][String(regionId)];
  return v === undefined || v === null ? null : v;
}

function setRegionPrice(sku, regionId, sale, list) {
  sku.salePrice = Object.assign({}, sku.salePrice, { [String(regionId)]: sale });
  sku.price = Object.assign({}, sku.price, { [String(regionId)]: list });
}

// The price rule the app checks too: both prices, the sale price above 0 and not above the list
// price.
function checkPrices(ctx, sale, list) {
  if (sale === null || sale === undefined || list === null || list === undefined ||
      Number.isNaN(Number(sale)) || Number.isNaN(Number(list))) throw refuse(ctx, 'priceMissing');
  if (Number(sale) <= 0 || Number(list) <= 0) throw refuse(ctx, 'priceZero');
  if (Number(sale) > Number(list)) throw refuse(ctx, 'priceAbove');
}

// A listing that is active or inactive (or not yet in the region) follows its SKUs: active while
// one of them is on sale.
function followSkus(state, p, regionId) {
  const s = listingStatus(p, regionId);
  if (![1, 2, 7].includes(s)) return;
  setStatus(state, p, regionId, (p.skus || []).some((k) => k.status === 1) ? 1 : 2);
}

// GET goods-manage-detail ?listingId&lang&regionId: the SKUs with their prices in the region.
function skusManage(ctx) {
  const p = mine(ctx, ctx.need('listingId'));
  const regionId = ctx.regionId();
  return {
    skus: (p.skus || []).map((s) => ({
      skuId: s.skuId,
      skuTitle: `${p.title} - ${s.spec || ''}`.trim(),
      salePrice: regionPrice(s, regionId, 'salePrice'),
      listPrice: regionPrice(s, regionId, 'price'),
      skuImages: s.image ? [s.image] : (p.images || []).slice(0, 1),
      specKeyValue: skuKey(s).replace(/;/g, '|'),
      status: s.status === undefined ? 1 : s.status,
      stock: s.stock || 0,
      specName: null,
    })),
    specs: productSpecs(ctx.state, p),
  };
}

// POST update-sku-listing-price {listingId, regionId, virtualStatus, skuPrices[]}: each SKU's
// prices and on/off; all are checked before any is saved.
function updateSkuPrices(ctx) {
  const { state } = ctx;
  const p = mine(ctx, ctx.need('listingId'));
  const regionId = ctx.regionId();
  const list = Array.isArray(ctx.input.skuPrices) ? ctx.input.skuPrices : [];
  const pairs = list.map((x) => {
    const sku = (p.skus || []).find((s) => s.skuId === Number(x.skuId));
    if (!sku) throw refuse(ctx, 'noSku');
    checkPrices(ctx, x.salePrice, x.listPrice);
    return [sku, x];
  });
  for (const [sku, x] of pairs) {
    setRegionPrice(sku, regionId, Number(x.salePrice), Number(x.listPrice));
    if (x.status === 1 || x.status === -1) sku.status = x.status;
  }
  followSkus(state, p, regionId);
  p.updatedAt = nowIso(state);
  return {};
}

// POST /update-listing-sku-price ?regionId&listPrice&salePrice&listingId[&virtualStatus]: one
// price pair for every SKU of the listing.
function batchPrice(ctx) {
  const p = mine(ctx, ctx.need('listingId'));
  const regionId = ctx.regionId();
  const sale = ctx.input.salePrice === '' ? null : ctx.input.salePrice;
  const list = ctx.input.listPrice === '' ? null : ctx.input.listPrice;
  checkPrices(ctx, sale, list);
  for (const sku of p.skus || []) setRegionPrice(sku, regionId, Number(sale), Number(list));
  p.updatedAt = nowIso(ctx.state);
  return {};
}

// ---- listing actions ----------------------------------------------------------------------------
// PATCH goods/batch-update ?regionId&status(1|-1)&listingIds: activate inactive listings (their
// SKUs go on sale if none is) or deactivate active ones (every SKU off sale).
function changeStatus(ctx) {
  const { state } = ctx;
  const regionId = ctx.regionId();
  const status = Number(ctx.need('status'));
  if (status !== 1 && status !== -1) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'status');
  const ps = idList(ctx, 'listingIds').map((id) => mine(ctx, id));
  if (!ps.length) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'listingIds');
  for (const p of ps) {
    if (listingStatus(p, regionId) !== (status === 1 ? 2 : 1)) throw refuse(ctx, status === 1 ? 'notInactive' : 'notActive');
  }
  for (const p of ps) {
    if (status === 1) {
      if (!(p.skus || []).some((s) => s.status === 1)) (p.skus || []).forEach((s) => { s.status = 1; });
    } else {
      (p.skus || []).forEach((s) => { s.status = -1; });
    }
    setStatus(state, p, regionId, status === 1 ? 1 : 2);
  }
  return {};
}

// PUT batch-delete-goods ?regionId&listingIds: the listings leave the region's sale for good.
function remove(ctx) {
  const regionId = ctx.regionId();
  const ps = idList(ctx, 'listingIds').map((id) => mine(ctx, id));
  if (!ps.length) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'listingIds');
  for (const p of ps) if ([3, 6, 7].includes(listingStatus(p, regionId))) throw refuse(ctx, 'notRemovable');
  for (const p of ps) setStatus(ctx.state, p, regionId, 6);
  return {};
}

// PATCH apply-goods-activation/{listingId}: a QC-rejected listing goes back to QC (pending) in
// every region where it was rejected.
function applyActivation(ctx) {
  const p = mine(ctx, ctx.params.listingId);
  const rejected = Object.keys(p.regionStatus || {}).filter((r) => p.regionStatus[r] === 4);
  if (!rejected.length) throw refuse(ctx, 'notRejected');
  for (const r of rejected) setStatus(ctx.state, p, r, 3);
  p.lockDescription = null;
  return {};
}

// ---- the full product ---------------------------------------------------------------------------
// ProductEditBean: what the editor shows of a product in a region.
function editView(state, store, p, regionId) {
  const cat = categoryPath(state, p.categoryId);
  const brand = state.brands.find((b) => b.id === p.brandId);
  const props = (p.props || []).map((x) => {
    const def = definition(state, 'property', x.id);
    return {
      id: x.id, name: def ? def.name : '', isRequired: def ? !!def.isRequired : false, isSelected: true,
      values: [{ id: x.valueId, value: valueName(state, 'property', x.id, x.valueId), isSelected: true, canRemove: false }],
    };
  });
  return {
    id: p.listingId,
    title: p.title,
    desc: p.desc || '',
    categoryName: cat.map((c) => c.name).join('/'),
    brandName: brand ? brand.name : null,
    categoryId: p.categoryId,
    props,
    specs: productSpecs(state, p),
    skus: (p.skus || []).map((s) => ({
      id: s.skuId,
      idByVendor: s.idByVendor || p.vendorId || '',
      listPrice: regionPrice(s, regionId, 'price'),
      salePrice: regionPrice(s, regionId, 'salePrice'),
      pCost: s.pCost || null,
      stock: s.stock || 0,
      frontStock: {
        alert_stock: s.alertStock || null, fbk_available: 0, fbk_stock: 0, gs_available: s.stock || 0,
        gs_stock: s.stock || 0, ds_available: 0, ds_stock: 0, nofbk_lock_stock: 0, nofbk_ava_stock: s.stock || 0,
      },
      alertStock: s.alertStock || null,
      mainImage: s.image || (p.images || [])[0] || null,
      images: s.image ? [s.image] : (p.images || []).slice(0, 1),
      isDeleted: false,
      key: skuKey(s),
      status: s.status === undefined ? 1 : s.status,
      title: `${p.title} - ${s.spec || ''}`.trim(),
      priceRegionId: Number(regionId),
      warehouseId: p.warehouseId || null,
    })),
    productType: p.productType || null,
    storeCategory: (store.storeCategories || []).map((c) => ({
      id: c.storeCategoryId, name: c.name, isSelected: c.storeCategoryId === p.storeCategoryId,
    })),
    taxType: p.taxType || null,
    images: p.images || [],
    sizeChartPicture: p.sizeChartPicture || null,
    standardImage: p.standardImage || null,
    video: p.video || null,
    warehouse: warehousesOf(state, store, regionId).map((w) => ({
      id: w.warehouseId, name: w.warehouseName, payMethodWarehouse: w.payMethodWarehouse,
      isSelected: w.warehouseId === p.warehouseId,
    })),
    online: listingStatus(p, regionId) === 1,
    withBattery: p.withBattery || null,
    withMagneto: p.withMagneto || false,
    isPowder: p.isPowder || false,
    isCompressed: p.isCompressed || false,
    weight: p.weight || null,
    paymentMethods: p.paymentMethods || [1],
    detailContent: p.detailContent || [],
    liquid: p.liquid || false,
    shape: p.shape || null,
    length: p.length || null,
    width: p.width || null,
    height: p.height || null,
    isFragile: p.isFragile || false,
    shippingType: p.shippingType === undefined ? null : p.shippingType,
    box: p.box || null,
    brandId: p.brandId || null,
    hsAttribute: p.hsAttribute || null,
    hsCode: p.hsCode || null,
    hsTradeName: p.hsTradeName || null,
    onlineByApp: null,
    goodsLocked: listingStatus(p, regionId) === 5,
  };
}

// GET full-edit-listing ?listingId&lang&regionId
function fullEdit(ctx) {
  return editView(ctx.state, ctx.store, mine(ctx, ctx.need('listingId')), ctx.regionId());
}

function hasSettlement(store) {
  return !!(store.settlementAccount && String(store.settlementAccount.bankAccount || '').trim());
}

// The product fields of a ProductUpdateBean, checked as the platform checks a product before it
// takes it: a leaf category, a name, a picture, a brand, SKUs with valid prices, a warehouse of
// the store and the package's weight and size.
function checkedFields(ctx, b, regionId) {
  const { state } = ctx;
  if (!isLeaf(state, b.categoryId)) throw refuse(ctx, 'notLeaf');
  if (!String(b.title || '').trim()) throw refuse(ctx, 'noTitle');
  const images = (b.images || []).filter((x) => String(x || '').trim());
  if (!images.length) throw refuse(ctx, 'noImage');
  if (!state.brands.some((x) => x.id === Number(b.brandId))) throw refuse(ctx, 'noBrand');
  const skus = (b.skus || []).filter((s) => s.isDeleted !== true);
  if (!skus.length) throw refuse(ctx, 'noSkus');
  for (const s of skus) checkPrices(ctx, s.salePrice, s.listPrice);
  if (!warehousesOf(state, ctx.store, regionId).some((w) => w.warehouseId === Number(b.warehouseId))) {
    throw refuse(ctx, 'noWarehouse');
  }
  if (!(b.weight > 0 && b.length > 0 && b.width > 0 && b.height > 0)) throw refuse(ctx, 'noWeight');
  const fields = {
    title: String(b.title).trim(), desc: b.desc || '', categoryId: Number(b.categoryId), brandId: Number(b.brandId),
    images, imageUrl: images[0], video: b.video || null, standardImage: b.standardImage || null,
    sizeChartPicture: b.sizeChartPicture || null, box: b.box || null,
    props: (b.props || []).filter((x) => x.selectedValue).map((x) => ({ id: x.id, valueId: x.selectedValue })),
    warehouseId: Number(b.warehouseId), weight: b.weight, length: b.length, width: b.width, height: b.height,
    shape: b.shape || null, shippingType: b.shippingType === undefined ? null : b.shippingType,
    withBattery: b.withBattery || null, withMagneto: !!b.withMagneto, isPowder: !!b.isPowder,
    isCompressed: !!b.isCompressed, liquid: !!b.liquid, isFragile: !!b.isFragile,
    productType: b.productType || null, taxType: b.taxType || null, paymentMethods: b.paymentMethods || [1],
    detailContent: b.detailContent || [], hsCode: b.hsCode || null, hsTradeName: b.hsTradeName || null,
    hsAttribute: b.hsAttribute || null,
  };
  if (b.storeCategoryId) fields.storeCategoryId = Number(b.storeCategoryId);
  return { fields, skus };
}

function nextSkuId(state) {
  let max = 0;
  for (const p of state.products) for (const s of p.skus || []) max = Math.max(max, s.skuId);
  return max + 1;
}

// A SKU record from what the app sent (on sale only with status 1), keeping an old SKU's id and
// prices of other regions.
function skuRecord(state, p, s, regionId, old) {
  const pairs = keyPairs(s.key);
  const spec = pairs.map(([sid, vid]) => valueName(state, 'spec', sid, vid)).filter(Boolean).join(' ');
  const rec = old ? Object.assign({}, old) : { skuId: nextSkuId(state) };
  Object.assign(rec, {
    spec: spec || (old && old.spec) || '',
    key: pairs.length ? pairs.map((x) => x.join(':')).join('|') : (old && old.key) || null,
    stock: Number(s.stock) || 0,
    alertStock: s.alertStock || null,
    idByVendor: s.idByVendor || null,
    pCost: s.pCost || null,
    image: s.mainImage || (old && old.image) || null,
    status: s.status === 1 ? 1 : -1,
  });
  setRegionPrice(rec, regionId, Number(s.salePrice), Number(s.listPrice));
  return rec;
}

// POST new-goods: a new product of the store, with its SKUs; active if it goes online with a SKU
// on sale, else inactive. Refused until the store has a settlement account.
function create(ctx) {
  const { state } = ctx;
  if (!hasSettlement(ctx.store)) throw refuse(ctx, 'noSettlement', ERR.FORBIDDEN);
  const regionId = ctx.regionId();
  const b = ctx.input;
  const { fields, skus } = checkedFields(ctx, b, regionId);
  const online = b.online !== false && b.onlineByApp !== 2;
  const p = Object.assign({
    listingId: state.newId(state.products, 'listingId'),
    storeId: ctx.store.storeId,
    vendorId: skus[0].idByVendor || null,
    logisticsMethod: 2,
    createdAt: nowIso(state),
    updatedAt: nowIso(state),
    regionStatus: {},
    scoreResult: [],
    skus: [],
  }, fields);
  if (!p.storeCategoryId) {
    const u = (ctx.store.storeCategories || []).find((c) => c.name === 'Uncategorized');
    p.storeCategoryId = u ? u.storeCategoryId : null;
  }
  state.products.push(p);
  for (const s of skus) p.skus.push(skuRecord(state, p, s, regionId, null));
  setStatus(state, p, regionId, online && p.skus.some((s) => s.status === 1) ? 1 : 2);
  return { listingId: p.listingId };
}

// PATCH full-edit-listing: the product as edited. SKUs sent with their id are kept, new ones
// (id missing or -1) added, the others dropped. A product rejected by QC goes back to QC.
function edit(ctx) {
  const { state } = ctx;
  const b = ctx.input;
  const p = mine(ctx, b.id);
  const regionId = ctx.regionId();
  const status = listingStatus(p, regionId);
  if (status === 5) throw refuse(ctx, 'locked');
  const { fields, skus } = checkedFields(ctx, Object.assign({ categoryId: p.categoryId }, b), regionId);
  fields.categoryId = p.categoryId;
  Object.assign(p, fields);
  const online = b.online === true;
  p.skus = skus.map((s) => {
    const old = (p.skus || []).find((x) => x.skuId === Number(s.id));
    return skuRecord(state, p, s, regionId, old);
  });
  if (status === 4) setStatus(state, p, regionId, 3);
  else if ([1, 2, 7].includes(status)) setStatus(state, p, regionId, online && p.skus.some((s) => s.status === 1) ? 1 : 2);
  p.updatedAt = nowIso(state);
  return editView(state, ctx.store, p, regionId);
}

// ---- drafts -------------------------------------------------------------------------------------
function draftBean(d) {
  return {
    draftId: d.draftId, categoryId: d.categoryId, title: d.title, createdAt: d.createdAt, updatedAt: d.updatedAt,
    draftData: d.draftData, regionId: d.regionId, client: d.client, firstCategoryId: d.firstCategoryId,
  };
}

// GET drafts ?draftId | ?skip&size&regionId&client[&firstCategoryId&updatedTimeStart&
// updatedTimeEnd&draftId&keyword]: the store's drafts, last changed first.
function drafts(ctx) {
  const q = ctx.input;
  const from = parseTime(q.updatedTimeStart);
  const to = parseTime(q.updatedTimeEnd);
  const keyword = String(q.keyword || '').trim().toLowerCase();
  const list = ctx.state.drafts.filter((d) => d.storeId === ctx.store.storeId &&
    (!q.regionId || d.regionId === Number(q.regionId)) &&
    (!q.draftId || String(d.draftId) === String(q.draftId).trim()) &&
    (!q.firstCategoryId || d.firstCategoryId === Number(q.firstCategoryId)) &&
    (from === null || parseTime(d.updatedAt) >= from) &&
    (to === null || parseTime(d.updatedAt) <= to) &&
    (!keyword || String(d.title || '').toLowerCase().includes(keyword)))
    .sort((a, b) => String(b.updatedAt).localeCompare(String(a.updatedAt)));
  return { total: list.length, data: slice(list, q.skip, q.size || 10).map(draftBean) };
}

// POST /drafts DraftItemBean: a new draft, or the draft of that id saved again.
function saveDraft(ctx) {
  const { state } = ctx;
  if (!hasSettlement(ctx.store)) throw refuse(ctx, 'noSettlement', ERR.FORBIDDEN);
  const b = ctx.input;
  if (!String(b.title || '').trim()) throw refuse(ctx, 'noTitle');
  let d;
  if (b.draftId) {
    d = state.drafts.find((x) => x.draftId === Number(b.draftId) && x.storeId === ctx.store.storeId);
    if (!d) throw refuse(ctx, 'noDraft', ERR.NOT_FOUND);
  } else {
    d = { draftId: state.newId(state.drafts, 'draftId'), storeId: ctx.store.storeId, createdAt: nowIso(state) };
    state.drafts.push(d);
  }
  Object.assign(d, {
    categoryId: b.categoryId || null, firstCategoryId: b.firstCategoryId || null, title: String(b.title).trim(),
    regionId: Number(b.regionId) || ctx.regionId(), client: b.client || 'Android', draftData: b.draftData || null,
    updatedAt: nowIso(state),
  });
  return { total: 1, data: [draftBean(d)] };
}

// POST /delete-drafts {ids}
function deleteDrafts(ctx) {
  const ids = (ctx.input.ids || []).map(Number);
  const before = ctx.state.drafts.length;
  ctx.state.drafts = ctx.state.drafts.filter((d) => !(d.storeId === ctx.store.storeId && ids.includes(d.draftId)));
  if (ctx.state.drafts.length === before) throw refuse(ctx, 'noDraft', ERR.NOT_FOUND);
  return {};
}

module.exports = [
  { method: 'GET', path: 'categories', auth: 'store', handler: categories },
  { method: 'GET', path: 'category/:categoryId', auth: 'store', handler: expand },
  { method: 'POST', path: 'basegoods/v1/property/:propertyId/value', auth: 'store', handler: addValue('property') },
  { method: 'POST', path: 'basegoods/v1/spec/:propertyId/value', auth: 'store', handler: addValue('spec') },
  { method: 'GET', path: 'store-categories', auth: 'store', handler: storeCategories },
  { method: 'GET', path: 'usable-warehouses', auth: 'store', handler: warehouses },
  { method: 'GET', path: 'shipping-type-list', auth: 'store', handler: shippingTypes },
  { method: 'GET', path: 'exchange-rate-usd-to-cny', auth: 'store', handler: exchangeRate },
  { method: 'GET', path: 'goods-manage-detail', auth: 'store', handler: skusManage },
  { method: 'POST', path: 'update-sku-listing-price', auth: 'store', handler: updateSkuPrices },
  { method: 'POST', path: 'update-listing-sku-price', auth: 'store', handler: batchPrice },
  { method: 'PATCH', path: 'goods/batch-update', auth: 'store', handler: changeStatus },
  { method: 'PUT', path: 'batch-delete-goods', auth: 'store', handler: remove },
  { method: 'PATCH', path: 'apply-goods-activation/:listingId', auth: 'store', handler: applyActivation },
  { method: 'GET', path: 'full-edit-listing', auth: 'store', handler: fullEdit },
  { method: 'PATCH', path: 'full-edit-listing', auth: 'store', handler: edit },
  { method: 'POST', path: 'new-goods', auth: 'store', handler: create },
  { method: 'GET', path: 'drafts', auth: 'store', handler: drafts },
  { method: 'POST', path: 'drafts', auth: 'store', handler: saveDraft },
  { method: 'POST', path: 'delete-drafts', auth: 'store', handler: deleteDrafts },
];
