// Stand-in for the app's backend, which can't be had here: the multipass and pages endpoints that
// the app calls, served on this machine from config.json and pages.json beside this file.
// Start: node stubs/backend/server.js PORT
const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const path = require('path');

const read = (name) => JSON.parse(fs.readFileSync(path.join(__dirname, name), 'utf8'));
const config = read('config.json');
const pages = read('pages.json');
const port = Number(process.argv[2] || 8080);

// AES-128-CBC over the customer JSON, then HMAC-SHA256 over IV and cipher text, both keys taken
// from the SHA-256 of the secret; the whole is base64url.
function multipassToken(customer) {
  const keys = crypto.createHash('sha256').update(config.multipassSecret).digest();
  const iv = crypto.randomBytes(16);
  const cipher = crypto.createCipheriv('aes-128-cbc', keys.subarray(0, 16), iv);
  const cipherText = Buffer.concat([iv, cipher.update(JSON.stringify(customer), 'utf8'), cipher.final()]);
  const signature = crypto.createHmac('sha256', keys.subarray(16)).update(cipherText).digest();
  return Buffer.concat([cipherText, signature]).toString('base64url');
}

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

function multipass(req, res) {
  if (req.headers.authorization !== config.authHeader) return send(res, 401, { error: 'unauthorized' });
  let body = '';
  req.on('data', (chunk) => (body += chunk));
  req.on('end', () => {
    let request;
    try {
      request = JSON.parse(body);
    } catch (e) {
      return send(res, 400, { error: 'body is not JSON' });
    }
    const email = request.email;
    const accessToken = request.belvirexMultipassCustomerAccessToken?.accessToken;
    if (!email || !accessToken) return send(res, 422, { error: 'email and customer access token are required' });
    const token = multipassToken({ email, created_at: new Date().toISOString() });
    send(res, 200, { url: `${config.shopUrl}/account/login/multipass/${token}` });
  });
}

function appPages(res, url, appId, pageId) {
  const found = pages.filter((page) => page.appId === appId).map(({ appId, ...page }) => page);
  if (pageId) {
    const page = found.find((p) => p.id === pageId);
    return page ? send(res, 200, page) : send(res, 404, { error: 'no such page' });
  }
  const type = url.searchParams.get('type');
  send(res, 200, found.filter((page) => !type || page.type === type));
}

http
  .createServer((req, res) => {
    const url = new URL(req.url, 'http://localhost');
    if (req.method === 'POST' && url.pathname === `/${config.multipassPath}`) return multipass(req, res);
    const match = url.pathname.match(/^\/v1\/apps\/([^/]+)\/pages(?:\/([^/]+))?$/);
    if (req.method === 'GET' && match) return appPages(res, url, match[1], match[2]);
    send(res, 404, { error: 'not found' });
  })
  .listen(port, '127.0.0.1', () => console.log(`backend stand-in on http://127.0.0.1:${port}/`));
