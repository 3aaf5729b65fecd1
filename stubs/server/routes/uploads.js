// Stand-in for the upload service and the file storage behind it (an S3-style bucket): the seller
// backend grants an upload per file (bat-upload-file-service), the app PUTs the bytes to the
// granted URL, and the stored file is served at the address the grant named, on this same host.
'use strict';

const crypto = require('crypto');
const { ERR } = require('../state');

// What each album takes: file types (1 image, 2 video, 3 other) and the largest size in MB.
const SERVICES = {
  'store-info': { types: [1, 3], maxMb: 10 },
  'goods-image': { types: [1, 2], maxMb: 50 },
  talk: { types: [1, 2], maxMb: 50 },
};
const GRANT_TTL_MS = 15 * 60 * 1000;

const REFUSALS = {
  type: ['This type of file cannot be uploaded here', '此处不能上传该类型的文件'],
  size: ['The file is larger than %s MB', '文件超过 %s MB'],
  name: ['The file has no name', '文件没有名称'],
};

function refusal(ctx, key, arg) {
  const text = REFUSALS[key][ctx.lang === 'zh' ? 1 : 0];
  return arg === undefined ? text : text.replace('%s', arg);
}

// The address of this host as the app reached it.
function base(ctx) {
  return `http://${ctx.req.headers.host || '127.0.0.1'}/`;
}

// POST bat-upload-file-service {service_name, files: [{file_type, file_size (MB), filename}]}:
// per file either a grant (url to PUT to, filename = where it will be served) or a refusal
// (message).
function grant(ctx) {
  const { state } = ctx;
  const serviceName = String(ctx.need('service_name'));
  const service = SERVICES[serviceName];
  if (!service) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'service_name');
  const files = ctx.input.files;
  if (!Array.isArray(files) || !files.length) throw ctx.error(ERR.BAD_REQUEST, 'badRequest', 'files');
  const day = new Date(state.now()).toISOString().slice(0, 10).replace(/-/g, '');
  return files.map((f) => {
    const origin = String(f.filename || '');
    const type = parseInt(f.file_type, 10);
    const size = parseFloat(f.file_size);
    const refused = !origin.trim() ? refusal(ctx, 'name')
      : !service.types.includes(type) ? refusal(ctx, 'type')
        : !(size >= 0) || size > service.maxMb ? refusal(ctx, 'size', service.maxMb) : null;
    if (refused) return { filename: null, url: null, message: refused, origin_filename: origin };
    const token = crypto.randomBytes(16).toString('hex');
    const safe = origin.replace(/[^A-Za-z0-9._-]/g, '_');
    const path = `files/${serviceName}/${ctx.seller.sellerId}/${day}/${token.slice(0, 8)}-${safe}`;
    state.uploads.set(`grant:${token}`, {
      path, type, maxBytes: Math.ceil(service.maxMb * 1024 * 1024), expiresAt: state.now() + GRANT_TTL_MS,
    });
    return { filename: base(ctx) + path, url: `${base(ctx)}upload/${token}`, message: null, origin_filename: origin };
  });
}

// PUT upload/{token}: the bytes of a granted file, once, before the grant expires (as a
// pre-signed URL: no session needed). Answers as a bucket does: an empty 200, or a plain error.
function put(ctx) {
  const { state } = ctx;
  const key = `grant:${ctx.params.token}`;
  const g = state.uploads.get(key);
  if (!g || g.expiresAt <= state.now()) return ctx.raw('Request has expired or was already used', 'text/plain', 403);
  if (ctx.rawBody.length > g.maxBytes) return ctx.raw('Entity too large', 'text/plain', 400);
  const contentType = String(ctx.req.headers['content-type'] || 'application/octet-stream');
  if (g.type === 1 && !contentType.startsWith('image/') && contentType !== 'application/octet-stream') {
    return ctx.raw('The content is not an image', 'text/plain', 400);
  }
  state.uploads.delete(key);
  state.uploads.set(g.path, { bytes: Buffer.from(ctx.rawBody), contentType, storedAt: state.now() });
  return ctx.raw('', 'text/plain', 200);
}

// GET files/...: a stored file as it was uploaded.
function serve(ctx) {
  const path = ['files', ctx.params.service, ctx.params.owner, ctx.params.day, ctx.params.name].join('/');
  const f = ctx.state.uploads.get(path);
  if (!f) return ctx.raw('Not found', 'text/plain', 404);
  return ctx.raw(f.bytes, f.contentType, 200);
}

module.exports = [
  { method: 'POST', path: 'bat-upload-file-service', auth: 'account', handler: grant },
  { method: 'PUT', path: 'upload/:token', auth: 'none', handler: put },
  { method: 'GET', path: 'files/:service/:owner/:day/:name', auth: 'none', handler: serve },
];
