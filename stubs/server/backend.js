#!/usr/bin/env node
// Stand-in for the seller backend (and the other hosts the app calls: after-sale API, CMS
// notices), for runs and tests on this machine. A plain HTTP server on 127.0.0.1 built on node's
// own modules only; it keeps its state in memory, loaded from a data file (data.json beside this
// file by default), and answers each endpoint the app calls by doing what the endpoint does, in
// the app's envelope {code, message, data} (code 0 = success).
//
//   node stubs/server/backend.js [--port N] [--data FILE] [--log]
//
// Port 0 (the default) takes any free port. When ready it prints one line "LISTENING <port>" on
// stdout. It stops on SIGTERM/SIGINT, and when its stdin is a pipe that the parent closes.
// Every base URL in Constant (seller API, after-sale API, ...) may point at this one port: the
// paths do not collide.
//
// Endpoints live in routes/*.js as a table of {method, path, auth, handler}; a path is relative to
// the base URL (a leading "/" is ignored) with ":name" for a path parameter. auth is "none",
// "account" (any valid access token in the AccessToken header) or "store" (a token from
// store/{id}/login). A handler gets a ctx (see makeCtx) and returns the data, or throws ApiError.
// Failures the app shows come as HTTP 200 with code != 0; a missing, unknown or expired token
// gets HTTP 401 with code 401, which makes the app refresh its session.
// Beside the app's endpoints, GET /stand-in/sms-outbox[?phone=] lists the SMS codes "sent" (what
// the seller's phone would receive), for runs and tests to read a code from.
'use strict';

const http = require('http');
const path = require('path');
const { State, ApiError, ERR, message } = require('./state');
const { serve } = require('./serve');

const ROUTES = [
  ...require('./routes/auth'),
  ...require('./routes/stores'),
  ...require('./routes/home'),
  ...require('./routes/orders'),
  ...require('./routes/fulfilment'),
  ...require('./routes/products'),
  ...require('./routes/goods'),
  ...require('./routes/messages'),
  ...require('./routes/register'),
  ...require('./routes/uploads'),
  ...require('./routes/settlement'),
  ...require('./routes/promotions'),
  ...require('./routes/reviews'),
  ...require('./routes/chat'),
  ...require('./routes/account'),
  ...require('./routes/web'),
  ...require('./routes/insights'),
  ...require('./routes/standin'),
  ...require('./routes/sessions'),
].map((r) => Object.assign({}, r, { parts: splitPath(r.path) }));

function splitPath(p) {
  return String(p).split('/').filter((s) => s.length > 0);
}

// A handler's answer sent as is, not wrapped in the envelope (for the few endpoints the app
// decodes unwrapped, and for files).
class Raw {
  constructor(body, contentType = 'application/json; charset=utf-8', status = 200) {
    this.body = body;
    this.contentType = contentType;
    this.status = status;
  }
}

function matchRoute(method, parts) {
  let pathMatched = false;
  for (const r of ROUTES) {
    if (r.parts.length !== parts.length) continue;
    const params = {};
    let ok = true;
    for (let i = 0; i < parts.length; i++) {
      if (r.parts[i].startsWith(':')) params[r.parts[i].slice(1)] = decodeURIComponent(parts[i]);
      else if (r.parts[i] !== parts[i]) { ok = false; break; }
    }
    if (!ok) continue;
    pathMatched = true;
    if (r.method === method) return { route: r, params };
  }
  return { pathMatched };
}

function parseBody(buf, contentType) {
  if (!buf.length) return {};
  const ct = String(contentType || '').toLowerCase();
  const text = buf.toString('utf8');
  if (ct.includes('application/x-www-form-urlencoded')) {
    return Object.fromEntries(new URLSearchParams(text));
  }
  if (ct.includes('json') || /^\s*[{[]/.test(text)) {
    try {
      return JSON.parse(text);
    } catch (e) {
      return {};
    }
  }
  return {};
}

function makeCtx(state, req, url, params, body, rawBody) {
  const query = {};
  const queryAll = {};
  for (const [k, v] of url.searchParams) {
    if (!(k in query)) query[k] = v;
    (queryAll[k] = queryAll[k] || []).push(v);
  }
  const lang = String(req.headers['kili-language'] || 'en').toLowerCase().startsWith('zh') ? 'zh' : 'en';
  const input = Object.assign({}, query, body && typeof body === 'object' && !Array.isArray(body) ? body : {});
  const ctx = {
    state, req, method: req.method, path: url.pathname, params, query, queryAll, body, rawBody,
    input, lang,
    // An ApiError with the app-facing message for a key of MESSAGES.
    error(code, key, arg, httpStatus) {
      return new ApiError(code, message(lang, key, arg), httpStatus);
    },
    // A required input value, or the 400 error naming it.
    need(name) {
      const v = input[name];
      if (v === undefined || v === null || String(v).trim() === '') {
        throw ctx.error(ERR.BAD_REQUEST, 'badRequest', name);
      }
      return v;
    },
    // The marketplace region a store call is about: regionId / region_id from the request, else
    // the store's base station.
    regionId() {
      const v = input.regionId !== undefined ? input.regionId : input.region_id;
      const n = parseInt(v, 10);
      if (n > 0) return n;
      return ctx.store ? ctx.store.stationRegionId : 0;
    },
    raw: (b, ct, status) => new Raw(b, ct, status),
  };
  return ctx;
}

// The access token the request carries. A header the app adds twice arrives joined by ", ".
function headerToken(req) {
  const v = req.headers.accesstoken;
  if (!v) return '';
  return String(v).split(',')[0].trim();
}

function authorise(ctx, route) {
  if (route.auth === 'none') return;
  const check = ctx.state.checkAccess(headerToken(ctx.req));
  if (check.error) throw ctx.error(ERR.UNAUTHORIZED, check.error, undefined, 401);
  ctx.token = check.rec;
  ctx.u = check.u;
  ctx.seller = check.u.seller;
  if (check.rec.storeId) ctx.store = ctx.state.store(check.rec.storeId);
  if (route.auth === 'store' && !ctx.store) {
    throw ctx.error(ERR.FORBIDDEN, 'storeTokenNeeded');
  }
}

function send(res, status, contentType, body) {
  const buf = Buffer.isBuffer(body) ? body : Buffer.from(String(body), 'utf8');
  res.writeHead(status, { 'Content-Type': contentType, 'Content-Length': buf.length });
  res.end(buf);
}

function sendEnvelope(res, status, code, msg, data) {
  send(res, status, 'application/json; charset=utf-8',
    JSON.stringify({ code, message: msg, data: data === undefined ? null : data }));
}

function createServer(state, options = {}) {
  return http.createServer((req, res) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', async () => {
      const url = new URL(req.url, 'http://127.0.0.1');
      const parts = splitPath(url.pathname);
      const rawBody = Buffer.concat(chunks);
      let status = 200;
      let code = 0;
      try {
        const found = matchRoute(req.method, parts);
        if (!found.route) {
          status = found.pathMatched ? 405 : 404;
          code = status;
          process.stderr.write(`backend: no endpoint for ${req.method} ${url.pathname}\n`);
          sendEnvelope(res, status, code, `No endpoint for ${req.method} ${url.pathname}`, null);
          return;
        }
        const body = parseBody(rawBody, req.headers['content-type']);
        const ctx = makeCtx(state, req, url, found.params, body, rawBody);
        authorise(ctx, found.route);
        const result = await found.route.handler(ctx);
        if (result instanceof Raw) {
          status = result.status;
          send(res, result.status, result.contentType,
            Buffer.isBuffer(result.body) || typeof result.body === 'string'
              ? result.body : JSON.stringify(result.body));
        } else {
          sendEnvelope(res, 200, 0, 'success', result === undefined || result === null ? {} : result);
        }
      } catch (e) {
        if (e instanceof ApiError) {
          status = e.httpStatus;
          code = e.code;
          sendEnvelope(res, e.httpStatus, e.code, e.message, null);
        } else {
          status = 500;
          code = 500;
          process.stderr.write(`backend: ${req.method} ${url.pathname} failed: ${e && e.stack}\n`);
          sendEnvelope(res, 500, 500, 'Internal error', null);
        }
      } finally {
        if (options.log) {
          process.stderr.write(`backend: ${req.method} ${url.pathname}${url.search} -> ${status} ${code}\n`);
        }
      }
    });
  });
}

function parseArgs(argv) {
  const args = { port: 0, data: path.join(__dirname, 'data.json'), log: false };
  for (let i = 0; i < argv.length; i++) {
    const a = argv[i];
    if (a === '--port') args.port = parseInt(argv[++i], 10) || 0;
    else if (a === '--data') args.data = argv[++i];
    else if (a === '--log') args.log = true;
    else {
      process.stderr.write(`usage: node backend.js [--port N] [--data FILE] [--log]\n`);
      process.exit(2);
    }
  }
  return args;
}

function main() {
  const args = parseArgs(process.argv.slice(2));
  const state = State.load(args.data);
  const server = createServer(state, { log: args.log });
  serve(server, args.port);
}

if (require.main === module) main();

module.exports = { createServer, ROUTES, Raw };
