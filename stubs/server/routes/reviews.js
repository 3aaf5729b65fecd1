// Stand-in for the seller backend: the buyers' reviews of the store's products, filtered as the
// review screens ask (replied or not, stars, text, pictures or videos, order, listing, SKU, time),
// and the seller's reply.
'use strict';

const { ApiError, parseTime, page } = require('../state');

const num = (v) => (v === undefined || v === null || v === '' ? null : Number(v));

function reviewBean(state, r) {
  const found = state.skuById(r.skuId);
  const product = found ? found.product : state.product(r.listingId) || {};
  const order = r.orderId ? state.order(r.orderId) : null;
  return {
    commentId: String(r.commentId),
    buyerId: r.accountId,
    buyerName: r.accountName,
    buyerAvatarUrl: r.avatarUrl || null,
    saleOrderId: order ? String(order.orderId) : null,
    saleOrderSn: order ? order.orderSn : null,
    score: r.score,
    commentContents: r.content || '',
    commentCreatedAt: r.createdAt,
    listingId: r.listingId,
    listingImage: product.imageUrl || null,
    goodsTitle: product.title || '',
    goodsSpec: found ? found.sku.spec || '' : '',
    hasSellerReplied: !!r.reply,
    likesCount: r.likes || 0,
    commentReplyList: r.reply ? [{ commentContents: r.reply }] : [],
    commentMediaList: (r.media || []).map((m) => ({ mediaType: m.type, mediaContents: m.url, coverImg: m.cover || null })),
  };
}

// GET /goods/comments ?page&limit&regionId[&hasSellerReplied (0|1)&hasImg=1&hasContent=1&
// saleOrderId (order id or number)&listingId&skuId&commentTimeStart&commentTimeEnd] + score (1..5,
// repeated): the store's reviews in the region, newest first.
function reviews(ctx) {
  const { state } = ctx;
  const q = ctx.input;
  const regionId = ctx.regionId();
  const scores = (ctx.queryAll.score || []).map(Number).filter((n) => n >= 1 && n <= 5);
  const replied = q.hasSellerReplied === undefined ? null : String(q.hasSellerReplied) === '1' || String(q.hasSellerReplied) === 'true';
  const from = parseTime(q.commentTimeStart);
  const to = parseTime(q.commentTimeEnd);
  const orderKey = String(q.saleOrderId || '').trim();
  const list = state.reviews.filter((r) => {
    if (r.storeId !== ctx.store.storeId || r.regionId !== regionId) return false;
    if (replied !== null && !!r.reply !== replied) return false;
    if (scores.length && !scores.includes(r.score)) return false;
    if (String(q.hasImg) === '1' && !(r.media || []).length) return false;
    if (String(q.hasContent) === '1' && !String(r.content || '').trim()) return false;
    if (num(q.listingId) !== null && r.listingId !== num(q.listingId)) return false;
    if (num(q.skuId) !== null && r.skuId !== num(q.skuId)) return false;
    if (orderKey) {
      const o = r.orderId ? state.order(r.orderId) : null;
      if (!o || (String(o.orderId) !== orderKey && o.orderSn !== orderKey)) return false;
    }
    const at = parseTime(r.createdAt);
    if (from !== null && at < from) return false;
    if (to !== null && at > to) return false;
    return true;
  }).sort((a, b) => String(b.createdAt).localeCompare(String(a.createdAt)));
  return { total: list.length, comments: page(list, q.page, q.limit || 10).map((r) => reviewBean(state, r)) };
}

// POST /goods/comments/reply ?commentId&replyContents: the seller's reply, which replaces an
// earlier one.
function reply(ctx) {
  const r = ctx.state.reviews.find((x) => String(x.commentId) === String(ctx.input.commentId) && x.storeId === ctx.store.storeId);
  if (!r) throw ctx.error(404, 'notFound', `review ${ctx.input.commentId}`);
  const text = String(ctx.input.replyContents || '').trim();
  if (!text) throw new ApiError(400, ctx.lang === 'zh' ? '回复内容不能为空' : 'The reply cannot be empty');
  if (text.length > 500) throw new ApiError(400, ctx.lang === 'zh' ? '回复最多 500 字' : 'The reply can be at most 500 characters');
  r.reply = text;
  r.repliedAt = new Date(ctx.state.now()).toISOString();
  return {};
}

module.exports = [
  { method: 'GET', path: 'goods/comments', auth: 'store', handler: reviews },
  { method: 'POST', path: 'goods/comments/reply', auth: 'store', handler: reply },
];
