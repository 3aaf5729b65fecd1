// Stand-in for the seller backend: how the records it holds are shown to the app, in the shapes of
// the app's beans (Gson reads the Kotlin property names). Shared by the route modules.
'use strict';

const sec = (ms) => Math.floor(ms / 1000);

// A region as StoreRegionListBean / CountryInfo read it.
function regionBean(region, isBaseStation) {
  return {
    regionId: region.regionId,
    regionCode: region.regionCode,
    currencySymbol: region.currencySymbol,
    timeZone: region.timeZone,
    isBaseStation: !!isBaseStation,
    isCheck: false,
  };
}

// The state of an approved store in one region, as StoresBean.status reads it:
// 1 open, 2 closed, 3 locked.
function storeStatus(store, regionId) {
  const r = (store.regions || []).find((x) => x.regionId === (regionId || store.stationRegionId));
  if (!r) return 1;
  if (r.storeStatus === 3 || (r.storeStatus === 2 && r.lockStatus === 1)) return 3;
  return r.storeStatus === 2 ? 2 : 1;
}

// StoresBean: an approved store (status 1/2/3 as above) or an application (status = applyStatus:
// 1 in review, 2 approved, 3 rejected).
function storeBean(state, store, asApplication) {
  const seller = state.seller(store.sellerId);
  return {
    storeId: store.applyStatus === 2 ? store.storeId : 0,
    sellerId: store.sellerId,
    storeName: store.storeName,
    storeLogo: store.storeLogo,
    regionId: store.stationRegionId,
    grade: store.grade || null,
    isCheck: false,
    score: store.score || 0,
    createTime: store.createTime,
    applyId: store.applyId,
    status: asApplication ? store.applyStatus : storeStatus(store),
    sellerType: seller ? seller.sellerType : 0,
  };
}

// LoginBean's seller part.
function sellerBean(seller) {
  return {
    sellerId: seller.sellerId,
    sellerName: seller.sellerName,
    sellerCreatedAt: seller.createdAt,
    sellerType: seller.sellerType,
    sellerRegionId: seller.sellerRegionId,
    sellerAddress: seller.address || null,
  };
}

// The token fields of LoginBean / LoginTokenBean. "token" is the access token (login and
// store/{id}/login are read through it), "accessToken" the same (session/token is read through
// it); timeouts in epoch seconds.
function tokenBean(t) {
  return {
    token: t.access.token,
    accessToken: t.access.token,
    accessTokenTimeout: sec(t.access.expiresAt),
    refreshToken: t.refresh.token,
    refreshTokenTimeout: sec(t.refresh.expiresAt),
  };
}

function loginBean(state, u, t) {
  return Object.assign(tokenBean(t), {
    stores: state.enterableStores(u).map((s) => storeBean(state, s, false)),
    seller: sellerBean(u.seller),
    permissions: { pagesUsable: u.user.pagesUsable || [] },
    account: u.user.account,
    accountType: u.accountType,
    userId: u.user.userId,
    regionId: u.seller.sellerRegionId,
    storesRegionId: 0,
  });
}

// The sale price and list price of a SKU in a region (the data keeps them per region id).
function skuPrice(sku, regionId) {
  const key = String(regionId);
  const sale = sku.salePrice && sku.salePrice[key] !== undefined ? sku.salePrice[key] : null;
  const list = sku.price && sku.price[key] !== undefined ? sku.price[key] : sale;
  return { salePrice: sale, price: list };
}

// The listing state in a region: 1 active, 2 inactive, 3 pending QC, 4 QC rejected, 5 QC locked,
// 6 removed, 7 unexpanded (not yet listed in that region).
function listingStatus(product, regionId) {
  const s = product.regionStatus && product.regionStatus[String(regionId)];
  return s === undefined || s === null ? 7 : s;
}

// The information score: the mean of the field scores (each out of 100).
function listingScore(product) {
  const r = product.scoreResult || [];
  if (!r.length) return 0;
  return Math.round((r.reduce((a, x) => a + x.fieldScore, 0) / r.length) * 10) / 10;
}

// ProductListing.
function listingBean(product, regionId) {
  const prices = (product.skus || []).map((s) => skuPrice(s, regionId).salePrice)
    .filter((p) => p !== null && p !== undefined);
  return {
    listingId: product.listingId,
    title: product.title,
    imageUrl: product.imageUrl || (product.images || [])[0] || '',
    skuCount: (product.skus || []).length,
    score: listingScore(product),
    minPrice: prices.length ? Math.round(Math.min(...prices)) : 0,
    maxPrice: prices.length ? Math.round(Math.max(...prices)) : 0,
    lockDescription: product.lockDescription || null,
    createdAt: product.createdAt,
    updatedAt: product.updatedAt,
    scoreResult: product.scoreResult || [],
    virtualStatus: listingStatus(product, regionId),
  };
}

// BestSellProductSku (sku-base-info).
function skuBaseBean(product, sku) {
  return {
    sku_id: sku.skuId,
    listing_id: product.listingId,
    title: product.title,
    spec: sku.spec || '',
    images: sku.image ? [sku.image] : (product.images || [product.imageUrl]).filter(Boolean),
    paid_sale_count: null,
  };
}

// An order's lines with what the product holds (title, spec, picture), and its amounts.
function orderLines(state, order) {
  return (order.skus || []).map((line) => {
    const found = state.skuById(line.skuId);
    const product = found ? found.product : null;
    const sku = found ? found.sku : {};
    const discount = line.discount || 0;
    return {
      skuId: line.skuId,
      listingId: product ? product.listingId : line.listingId || null,
      vendorId: order.storeId,
      idByVendor: product ? product.vendorId || null : null,
      imgUrl: sku.image || (product ? product.imageUrl : null),
      title: product ? product.title : line.title || '',
      spec: sku.spec || line.spec || '',
      warehouseId: line.warehouseId || null,
      salePrice: line.salePrice,
      discount,
      amount: (line.salePrice - discount) * line.qty,
      qty: line.qty,
      activityType: line.activityType || null,
      activityId: line.activityId || null,
      remainAllocatable: line.qty,
      userInputNum: 0,
      hsCode: line.hsCode || sku.hsCode || null,
      hsTradeName: line.hsTradeName || sku.hsTradeName || null,
      hsAttribute: line.hsAttribute || sku.hsAttribute || null,
      chineseName: line.chineseName || sku.chineseName || null,
      declaredValue: line.declaredValue || sku.declaredValue || null,
    };
  });
}

function orderAmounts(state, order) {
  const lines = orderLines(state, order);
  const goodsAmount = lines.reduce((a, l) => a + l.amount, 0);
  const postage = order.postage || 0;
  const storeVoucherRedeem = order.storeVoucherRedeem || 0;
  const platformVoucherRedeem = order.platformVoucherRedeem || 0;
  const coinRedeem = order.coinRedeem || 0;
  const total = goodsAmount + postage - storeVoucherRedeem - platformVoucherRedeem - coinRedeem;
  return { lines, goodsAmount, postage, storeVoucherRedeem, platformVoucherRedeem, coinRedeem, total };
}

// OrderItemBean.
function orderBean(state, order, withSkus = true) {
  const a = orderAmounts(state, order);
  const paid = order.paidTime ? a.total : 0;
  return {
    skus: withSkus ? a.lines : null,
    orderSn: order.orderSn,
    billSn: order.billSn || '',
    goodsAmount: a.goodsAmount,
    postage: a.postage,
    storeVoucherRedeem: a.storeVoucherRedeem,
    platformVoucherRedeem: a.platformVoucherRedeem,
    coinRedeem: a.coinRedeem,
    preAmount: a.goodsAmount + a.postage,
    paidAmount: paid,
    dueAmount: a.total - paid,
    createdTime: order.createdTime,
    updatedTime: order.updatedTime || order.createdTime,
    orderAmount: Math.round(a.total),
    payAmount: Math.round(paid),
    orderStatus: order.orderStatus,
    deliveryType: order.deliveryType,
    completedTime: order.completedTime || null,
    shippedTime: order.shippedTime || null,
    orderTrackingNumber: order.trackingNumber || null,
    accountId: order.accountId,
    LogisticsNumber: order.trackingNumber || null,
    accountName: order.accountName,
    account: order.account || null,
    orderType: order.orderType || 1,
    orderId: order.orderId,
    payMethod: order.payMethod || null,
    phone: order.phone || null,
    logistics: order.logistics || null,
    capitalMsg: order.capitalMsg || null,
  };
}

module.exports = {
  sec, regionBean, storeStatus, storeBean, sellerBean, tokenBean, loginBean, skuPrice,
  listingStatus, listingScore, listingBean, skuBaseBean, orderLines, orderAmounts, orderBean,
};
