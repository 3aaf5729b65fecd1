// Stand-in for the seller backend: the store's system notifications (the Messages tab's unread
// count, the notification list, marking one read).
'use strict';

const { ERR, slice } = require('../state');

function storeNotifications(ctx) {
  const regionId = parseInt(ctx.input.regionId, 10) || 0;
  return ctx.state.notifications.filter((n) => n.storeId === ctx.store.storeId &&
    (!regionId || !n.regionId || n.regionId === regionId));
}

function notificationBean(n) {
  return {
    id: n.id,
    title: n.title,
    content: n.content || null,
    createdAt: n.createdAt,
    hasRead: !!n.hasRead,
    linkType: n.linkType || 0,
    linkValue: n.linkValue === undefined || n.linkValue === null ? null : String(n.linkValue),
    accountId: n.accountId || null,
    avatarUrl: n.avatarUrl || null,
  };
}

// GET system-notifications/summary ?regionId: how many are unread.
function summary(ctx) {
  return { unreadCount: storeNotifications(ctx).filter((n) => !n.hasRead).length };
}

// GET system-notifications ?regionId&limit&skip: newest first.
function list(ctx) {
  const all = storeNotifications(ctx)
    .sort((a, b) => String(b.createdAt).localeCompare(String(a.createdAt)));
  return { notifications: slice(all, ctx.input.skip, ctx.input.limit || 20).map(notificationBean),
    total: all.length };
}

// PATCH system-notifications/{id}/read
function markRead(ctx) {
  const id = Number(ctx.params.id);
  const n = ctx.state.notifications.find((x) => x.id === id && x.storeId === ctx.store.storeId);
  if (!n) throw ctx.error(ERR.NOT_FOUND, 'notFound', `notification ${id}`);
  n.hasRead = true;
  return {};
}

module.exports = [
  { method: 'GET', path: 'system-notifications/summary', auth: 'store', handler: summary },
  { method: 'GET', path: 'system-notifications', auth: 'store', handler: list },
  { method: 'PATCH', path: 'system-notifications/:id/read', auth: 'store', handler: markRead },
];
