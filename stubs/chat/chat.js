#!/usr/bin/env node
// Stand-in for the chat server of the seller app (Constant.BASE_SOCKET_URL), for runs and tests on
// this machine: a socket.io server (the served npm package socket.io, v4, which speaks the
// protocol of the app's socket.io-client 2.1.0) on 127.0.0.1 with its rooms and messages in
// memory, loaded from a data file (data.json beside this file by default).
//
//   node stubs/chat/chat.js --backend URL [--port N] [--data FILE] [--log]
//
// Port 0 (the default) takes any free port. When ready it prints one line "LISTENING <port>" on
// stdout. It stops on SIGTERM/SIGINT, and when its stdin is a pipe that the parent closes.
//
// A client connects with the query type & token, as the app does (BASE_SOCKET_URL?type=2&token=):
// type 2 is a seller; its token is the store access token, which the backend stand-in (--backend)
// checks: GET store-settings with it names the store. Type 1 is a buyer; its token is one of the
// buyers' tokens of the data file. Anything else is refused.
//
// A room is one store and one buyer. Users: user_type 1 the buyer, 2 the seller. A message row is
// [msg_id, user_id, msg_type, msg_content, msg_time (epoch seconds), user_type], all strings;
// msg_type 1 text, 2 image, 3 product, 4 order, 5 video, 7 voucher (the content of a card is its
// JSON). Every answer (ack) is {code, data}: 200 done, 400 bad request, 401 not in the room (the
// client joins it again), 403 not a party of the room, 404 no such room or user.
//
// Events a client emits (each with an ack):
//   room_list {get_type, page, page_size}            -> [{room_id, last_message, extra_info, not_read_count}]
//   room_info {chat_type, target_id, store_info, user_info, buyer_info} -> {id, extra_info}: the room of
//             this store and that buyer (target_id: the buyer for a seller, the store for a buyer), made if new
//   join {room_id, store_info, user_info}            -> extra_info {store_info, user_info}; also join_room_status
//   leave {room_id}
//   room_user {room_id, user_id, user_type}          -> the user
//   message_after {room_id, time_after}              -> the rows later than time_after (0: all)
//   display {room_id}                                -> marks the other side's messages read
//   message {room_id, message_type, content}         -> the row
//   system_message {event_name: "heartbeat" | "talkMessage" (a tracking event), event_data}
// Events it sends:
//   new_message {code, data: row}                    to every socket in the room, the sender too
//   new_room {room_id, last_message, room_info}      to a party that has not joined the room
//   join_room_status {room_id}                       to the socket that joined
//   new_status {timestamp, user_id, user_type}       to the others in the room: the messages of that
//                                                    user up to timestamp have been read
'use strict';

const http = require('http');
const fs = require('fs');
const path = require('path');
const { Server } = require('socket.io');
const { serve } = require('../server/serve');

const TYPES = new Set([1, 2, 3, 4, 5, 7]);
const BUYER = 1;
const SELLER = 2;

// "now", "now-3h", "now-2d+4h" (relative to the start) or an ISO time, in epoch seconds.
function parseTime(v, now) {
  if (typeof v === 'number') return v;
  const s = String(v || 'now').trim();
  if (!s.startsWith('now')) return Math.floor(Date.parse(s) / 1000);
  const unit = { s: 1, m: 60, h: 3600, d: 86400 };
  let t = Math.floor(now / 1000);
  for (const m of s.slice(3).matchAll(/([+-])(\d+)([smhd])/g)) {
    t += (m[1] === '-' ? -1 : 1) * Number(m[2]) * unit[m[3]];
  }
  return t;
}

class Chat {
  constructor(data, now = Date.now()) {
    this.buyers = (data.buyers || []).map((b) => Object.assign({}, b, { accountId: String(b.accountId) }));
    this.rooms = new Map();
    this.nextRoom = 1;
    this.nextMsg = 1;
    this.tracked = [];
    for (const r of data.rooms || []) {
      const room = this.addRoom(r.store, this.buyer(r.buyerId));
      room.seller = Object.assign(room.seller, r.seller || {});
      for (const m of r.messages || []) {
        const user = m.from === 'buyer' ? room.buyer : room.seller;
        this.addMessage(room, user, m.type || 1, m.content, parseTime(m.time, now));
      }
      // The messages up to the one named were read by each side.
      room.readBy[BUYER] = r.buyerRead === undefined ? room.messages.length : r.buyerRead;
      room.readBy[SELLER] = r.sellerRead === undefined ? room.messages.length : r.sellerRead;
    }
  }

  buyer(accountId) {
    return this.buyers.find((b) => b.accountId === String(accountId));
  }

  buyerByToken(token) {
    return this.buyers.find((b) => b.token === token);
  }

  // store: {store_id, store_name, store_icon}
  addRoom(store, buyer) {
    const room = {
      id: 'room' + (this.nextRoom++),
      storeId: String(store.store_id),
      store: { store_id: String(store.store_id), store_name: store.store_name || '', store_icon: store.store_icon || '' },
      buyer: { user_id: buyer.accountId, user_name: buyer.name, user_icon: buyer.icon || '', user_type: BUYER },
      seller: { user_id: 'store' + store.store_id, user_name: store.store_name || '', user_icon: store.store_icon || '', user_type: SELLER },
      messages: [],
      // How many of the room's messages each side (by user type) has read.
      readBy: { [BUYER]: 0, [SELLER]: 0 },
    };
    this.rooms.set(room.id, room);
    return room;
  }

  roomOf(storeId, buyerId) {
    for (const r of this.rooms.values()) {
      if (r.storeId === String(storeId) && r.buyer.user_id === String(buyerId)) return r;
    }
    return null;
  }

  addMessage(room, user, type, content, time) {
    const m = { id: 'm' + (this.nextMsg++), user, type, content: String(content), time };
    room.messages.push(m);
    return m;
  }
}

function row(m) {
  return [m.id, String(m.user.user_id), String(m.type), m.content, String(m.time), String(m.user.user_type)];
}

function extraInfo(room) {
  return { store_info: room.store, user_info: [room.buyer, room.seller] };
}

function lastTime(room) {
  const m = room.messages[room.messages.length - 1];
  return m ? m.time : 0;
}

// The store a seller's access token belongs to, as the backend stand-in tells it.
async function storeOfToken(backend, token) {
  const res = await fetch(new URL('store-settings', backend), { headers: { AccessToken: token } });
  const body = await res.json().catch(() => ({}));
  if (body.code !== 0 || !body.data || !body.data.store) return null;
  const s = body.data.store;
  return { store_id: String(s.storeId), store_name: s.storeName || '', store_icon: s.storeLogo || '' };
}

function createServer(chat, options) {
  const server = http.createServer((req, res) => {
    res.writeHead(404);
    res.end();
  });
  const io = new Server(server, { cors: { origin: '*' } });
  const log = (s) => { if (options.log) process.stderr.write(`chat: ${s}\n`); };

  io.use(async (socket, next) => {
    const { type, token } = socket.handshake.query;
    try {
      if (String(type) === String(SELLER) && token) {
        const store = await storeOfToken(options.backend, String(token));
        if (store) {
          socket.data.user = { type: SELLER, store };
          return next();
        }
      } else if (String(type) === String(BUYER)) {
        const buyer = chat.buyerByToken(String(token));
        if (buyer) {
          socket.data.user = { type: BUYER, buyer };
          return next();
        }
      }
    } catch (e) {
      log(`token check failed: ${e}`);
    }
    log(`refused type=${type}`);
    return next(new Error('unauthorized'));
  });

  io.on('connection', (socket) => {
    const me = socket.data.user;
    const channel = me.type === SELLER ? 'store:' + me.store.store_id : 'buyer:' + me.buyer.accountId;
    socket.join(channel);
    log(`connected ${channel}`);

    const isParty = (room) => (me.type === SELLER ? room.storeId === me.store.store_id
      : room.buyer.user_id === me.buyer.accountId);
    const myUser = (room) => (me.type === SELLER ? room.seller : room.buyer);
    const otherUser = (room) => (me.type === SELLER ? room.buyer : room.seller);
    const otherChannel = (room) => (me.type === SELLER ? 'buyer:' + room.buyer.user_id : 'store:' + room.storeId);
    // The room named in the request, if this socket is a party of it; else the answer's code.
    const find = (req) => {
      const room = chat.rooms.get(String((req || {}).room_id));
      if (!room) return { code: 404 };
      if (!isParty(room)) return { code: 403 };
      return { room };
    };

    const handlers = {
      room_list(req) {
        const size = Math.max(1, parseInt(req.page_size, 10) || 20);
        const page = Math.max(1, parseInt(req.page, 10) || 1);
        const list = [...chat.rooms.values()].filter(isParty)
          .sort((a, b) => lastTime(b) - lastTime(a))
          .slice((page - 1) * size, page * size);
        return {
          code: 200,
          data: list.map((r) => ({
            room_id: r.id,
            last_message: r.messages.length ? row(r.messages[r.messages.length - 1]) : null,
            extra_info: extraInfo(r),
            not_read_count: r.messages.slice(r.readBy[me.type]).filter((m) => m.user.user_type !== me.type).length,
          })),
        };
      },
      room_info(req) {
        let store;
        let buyer;
        if (me.type === SELLER) {
          store = me.store;
          buyer = chat.buyer(req.target_id);
        } else {
          store = Object.assign({}, req.store_info || {}, { store_id: String(req.target_id || '') });
          buyer = me.buyer;
          if (!store.store_id) return { code: 400 };
        }
        if (!buyer) return { code: 404 };
        let room = chat.roomOf(store.store_id, buyer.accountId);
        if (!room) {
          room = chat.addRoom(store, buyer);
          log(`room ${room.id}: store ${room.storeId}, buyer ${room.buyer.user_id}`);
        }
        if (me.type === SELLER && req.user_info) Object.assign(room.seller, pick(req.user_info), { user_type: SELLER });
        return { code: 200, data: { id: room.id, extra_info: extraInfo(room) } };
      },
      join(req) {
        const { room, code } = find(req);
        if (!room) return { code };
        if (req.user_info) Object.assign(myUser(room), pick(req.user_info), { user_type: me.type });
        socket.join('room:' + room.id);
        socket.emit('join_room_status', { room_id: room.id });
        return { code: 200, data: extraInfo(room) };
      },
      leave(req) {
        socket.leave('room:' + String((req || {}).room_id));
        return { code: 200 };
      },
      room_user(req) {
        const { room, code } = find(req);
        if (!room) return { code };
        const user = [room.buyer, room.seller].find((u) => u.user_id === String(req.user_id) &&
          (req.user_type === undefined || String(u.user_type) === String(req.user_type)));
        return user ? { code: 200, data: user } : { code: 404 };
      },
      message_after(req) {
        const { room, code } = find(req);
        if (!room) return { code };
        const after = parseInt(req.time_after, 10) || 0;
        return { code: 200, data: room.messages.filter((m) => m.time > after).map(row) };
      },
      display(req) {
        const { room, code } = find(req);
        if (!room) return { code };
        room.readBy[me.type] = room.messages.length;
        const other = otherUser(room);
        socket.to('room:' + room.id).emit('new_status', {
          timestamp: Math.floor(Date.now() / 1000), user_id: other.user_id, user_type: other.user_type,
        });
        return { code: 200 };
      },
      message(req) {
        const { room, code } = find(req);
        if (!room) return { code };
        if (!socket.rooms.has('room:' + room.id)) return { code: 401 };
        const type = parseInt(req.message_type, 10);
        if (!TYPES.has(type) || req.content === undefined || String(req.content).trim() === '') {
          return { code: 400 };
        }
        const m = chat.addMessage(room, myUser(room), type, req.content, Math.floor(Date.now() / 1000));
        // The sender has read everything up to its own message.
        room.readBy[me.type] = room.messages.length;
        log(`${room.id} <- ${m.user.user_type}:${m.user.user_id} type ${type}`);
        io.to('room:' + room.id).emit('new_message', { code: 200, data: row(m) });
        io.to(otherChannel(room)).except('room:' + room.id).emit('new_room', {
          room_id: room.id, last_message: row(m), room_info: extraInfo(room),
        });
        return { code: 200, data: row(m) };
      },
      // A heartbeat, or a tracking event of the app (talkMessage: one message sent), kept.
      system_message(req) {
        if (req.event_name === 'heartbeat') {
          return { code: 200, data: { event_name: 'heartbeat', event_data: Date.now() } };
        }
        if (req.event_name !== 'talkMessage' || !req.event_data) return { code: 400 };
        chat.tracked.push(req.event_data);
        return { code: 200 };
      },
    };

    for (const [event, handler] of Object.entries(handlers)) {
      socket.on(event, (...args) => {
        const ack = typeof args[args.length - 1] === 'function' ? args.pop() : () => {};
        let req = args[0];
        if (typeof req === 'string') {
          try { req = JSON.parse(req); } catch (e) { req = {}; }
        }
        const answer = handler(req || {});
        log(`${channel} ${event} ${JSON.stringify(req)} -> ${answer.code}`);
        ack(answer);
      });
    }
    socket.on('disconnect', () => log(`disconnected ${channel}`));
  });
  return server;
}

// The name and icon a client tells of itself (its id too, for the seller's user).
function pick(u) {
  const out = {};
  if (u.user_id !== undefined && u.user_id !== null && String(u.user_id) !== '' && String(u.user_id) !== 'null') out.user_id = String(u.user_id);
  if (u.user_name) out.user_name = String(u.user_name);
  if (u.user_icon) out.user_icon = String(u.user_icon);
  return out;
}

function parseArgs(argv) {
  const args = { port: 0, data: path.join(__dirname, 'data.json'), log: false, backend: null };
  for (let i = 0; i < argv.length; i++) {
    const a = argv[i];
    if (a === '--port') args.port = parseInt(argv[++i], 10) || 0;
    else if (a === '--data') args.data = argv[++i];
    else if (a === '--backend') args.backend = argv[++i];
    else if (a === '--log') args.log = true;
    else {
      args.backend = null;
      break;
    }
  }
  if (!args.backend) {
    process.stderr.write('usage: node chat.js --backend URL [--port N] [--data FILE] [--log]\n');
    process.exit(2);
  }
  return args;
}

function main() {
  const args = parseArgs(process.argv.slice(2));
  const chat = new Chat(JSON.parse(fs.readFileSync(args.data, 'utf8')));
  const server = createServer(chat, args);
  serve(server, args.port);
}

if (require.main === module) main();

module.exports = { Chat, createServer };
