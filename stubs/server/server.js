// STAND-IN for the court backend (REST /api/v1/), the conference signalling server (socket.io) and
// the webinar SSE feed, which cannot be had here. State in memory, seeded from data.json.
//  node server.js [PORT] [--port N] [--data FILE]   (or env PORT; default 8099; on 127.0.0.1)
//  node server.js --moderator ROOM [EVENT [JSON]] [--port N] [--name Judge]: plays the judge (role
//   MASTER) in ROOM (court or meeting id); sends EVENT JSON, or reads "EVENT {json}" lines from
//   stdin. "to" = callID, phone or name. mute {to,type,mute}, muteall {mute}, close {to},
//   promote/demote {to}, content-start/-close, streaming-start/-close, locked {locked},
//   breakout-room-move {to,room}, approve/reject {phone[,courtId,secretRoom]}, webinar-chat {chat},
//   custom-event-moderator/-all {[to,]event:{name,data}}; other names are relayed as they are.
// Errors: {message, success:false, code}; bad/expired/logged-out token -> 403 (what the
// repositories treat as "session expired"); wrong password -> 401. Tokens come as "Bearer <t>".
// Shapes chosen where the app's classes are missing:
//  LoginRequestBody {username, password}; RegisterRequestBody {enrollmentNo, firstName, lastName,
//   phone, subRole, registerCode}; PartyUserRegistrationRequest {firstName, lastName, phone, roles,
//   idNo, idType}; PublicUserRegisterRequest, MediaRequestBody {firstName, lastName, phone, roles}
//   (role from subRole|roles|role; "PARTY IN PERSON" = PARTY_IN_PERSON)
//  register, otp/generate, forgot-password -> {Status, Details:session_id, newUser}; the OTP is
//   logged as "OTP for <phone>: 123456"; verify-otp and other writes -> {message}
//  LoginResponse {token, role: ADVOCATE|PROSECUTOR|MEDIA, subRole, firstName, lastName, phone,
//   enrollNo, registrationFlow}; ChangePasswordRequestBody {oldPassword, newPassword,
//   confirmPassword}; ProfileDetailsResponse {firstName, lastName, phone, enrollNo, role, subRole,
//   registrationFlow: PASSWORD|OTP, idType, idNo}; UpdateProfileRequest {firstName, lastName}
//  PublicApprovalResponse {approved, secretRoom, status}; ContactDetails {phone, email}
//  MultiCourtGetAddedDetailsResponse {data:[{court, courtName, submission, allowedCategories,
//   addedCases}]}; (Chip)AllowedCategoriesItem {text, value}; CaseRangesItem {from, to}
//  FlashMessageResponse {PUBLIC:[{id, message}], COURT:[{id, courtId, message}]}
//  JoinMeetingResponse {token, title, server, iceServers:[{urls, username, credential}], role,
//   type: active|passive, audioMuted, meetingID}; upload -> {file: url}
//  IBreakOutApis: POST meeting/{id}/breakout/join {token} (Bearer meeting token) and
//   meeting/{parentId}/breakout/rejoin (Bearer breakout-room token) -> BreakoutRoomInfo {token,
//   server, meetingID, parentMeetingID, title, type, role, iceServers}
//  WebinarApis: POST webinar/chat {type:"chat", data:Chat} (Bearer meeting token); SSE
//   webinar/event-stream?authorization=<meeting token> sends "message" {type:"chat", name, data}
//   or {type:"online", count}
// Signalling (path /socket.io/api/v1, query auth=<join token>): "success" ConnectionData; after
//  "device-ready" (or 2 s) "participants" [Participant], "mode" {mode, waiting}, "offer" {type,
//  sdp}; others get "participant-joined"/"-left" Participant {callID, name, type, role, promoted,
//  raised, audioMuted, videoMuted, presenter, joined, externalUserParams: JSON string {role,
//  subRole, phone, userId, cases, general, submissions}}. Relayed with "from": audio-/video-muted
//  {muted}, hand-raised {raised}, active-/passive-chat Chat, layout, user-pinning, custom-event-*,
//  offer/answer/ice with "to"; the moderator's events above.
'use strict';
const http = require('http'), crypto = require('crypto'), fs = require('fs'), path = require('path');
const argv = process.argv.slice(2);
const opt = n => { const i = argv.indexOf(n); return i >= 0 ? argv[i + 1] : undefined; };
const pos = argv.filter((a, i) => !a.startsWith('--') && !['--port', '--data', '--name', '--key'].includes(argv[i - 1]));
const D = JSON.parse(fs.readFileSync(opt('--data') || path.join(__dirname, 'data.json'), 'utf8'));
const PORT = +(opt('--port') || (!argv.includes('--moderator') && pos[0]) || process.env.PORT || 8099);

if (argv.includes('--moderator')) return moderator();
const rid = (n = 16) => crypto.randomBytes(n).toString('hex');
const hash = (pw, salt) => crypto.scryptSync(String(pw), salt, 32).toString('hex');
const setPw = (u, pw) => { u.salt = rid(8); u.hash = hash(pw, u.salt); };
const norm = s => String(s || '').trim().toUpperCase().replace(/\s+/g, '_');
const roleOf = sub => sub === 'MEDIA' ? 'MEDIA' : sub === 'PROSECUTOR' ? 'PROSECUTOR' : 'ADVOCATE';
const now = () => new Date().toISOString(), today = () => now().slice(0, 10);
class HttpErr extends Error { constructor(code, m) { super(m); this.code = code; } }
const fail = (code, m) => { throw new HttpErr(code, m); };

const users = new Map(), sessions = new Map(), otps = new Map(), mtokens = new Map();
const approvals = new Map(), files = new Map(), rooms = new Map(), breakouts = new Map(), sse = new Map();
const courts = new Map(D.courts.map(c => [c.courtId, c]));
function mkUser(d, flow) {
  const sub = norm(d.subRole || d.roles || d.role);
  const u = { phone: d.phone, firstName: d.firstName || '', lastName: d.lastName || '', role: roleOf(sub),
    subRole: sub, enrollNo: d.enrollNo || d.enrollmentNo || null, registerCode: d.registerCode || null, idType: d.idType || null,
    idNo: d.idNo || null, registrationFlow: flow, cases: d.cases || {}, submissions: d.submissions || {} };
  users.set(u.phone, u);
  return u;
}
for (const s of D.users) setPw(mkUser(s, 'PASSWORD'), s.password);

// ---------- helpers ----------
const bearer = req => String(req.headers.authorization || '').replace(/^Bearer\s+/i, '').trim();
const auth = req => users.get(sessions.get(bearer(req))) || fail(403, 'Session expired. Please login again');
const court = id => courts.get(id) || fail(404, 'No such court: ' + id);
const needPhone = p => /^\d{10}$/.test(p || '') ? p : fail(400, 'Enter a valid 10 digit phone number');
const roleOk = sub => D.subRoles.some(r => r.name === sub) && (sub !== 'PUBLIC' || D.config.public_enabled);
const room = id => rooms.get(id) || (rooms.set(id, { id, ps: new Map(), layout: 'default', locked: false, streaming: false, content: null }), rooms.get(id));
const live = c => !!c.live || [c.meetingId, c.meetingId + '-secret'].some(id => rooms.has(id) && rooms.get(id).ps.size > 0);
const catText = v => (D.categories.find(x => x.value === v) || { text: v }).text;
const courtCats = c => (c.caseRange || []).map(r => D.categories.find(x => x.value === r.category) || { text: r.category, value: r.category });
function newOtp(phone, purpose, data) {
  const id = crypto.randomUUID(), otp = String(crypto.randomInt(0, 1e6)).padStart(6, '0');
  otps.set(id, { phone, otp, purpose, data, exp: Date.now() + 600e3, tries: 0 });
  console.log(`OTP for ${phone}: ${otp}`);
  return id;
}
const peekOtp = b => { const s = otps.get(b.session_id); return s && s.exp > Date.now() ? s : fail(400, 'OTP expired, request a new one'); };
function useOtp(b) {
  const s = peekOtp(b);
  if (b.phone && b.phone !== s.phone) fail(400, 'Phone does not match the OTP');
  if (String(b.otp || '').trim() !== s.otp) { if (++s.tries >= 5) otps.delete(b.session_id); fail(400, 'Invalid OTP'); }
  otps.delete(b.session_id);
  return s;
}
function loginResp(u) {
  const token = rid();
  sessions.set(token, u.phone);
  const { phone, firstName, lastName, role, subRole, enrollNo, registrationFlow } = u;
  return { token, role, subRole, firstName, lastName, phone, enrollNo, registrationFlow, message: 'Login successful' };
}
function register(b, forced) {
  const phone = needPhone(b.phone), sub = norm(forced || b.subRole || b.roles || b.role);
  if (users.has(phone)) fail(409, 'Phone number already registered');
  if (!roleOk(sub)) fail(400, 'Select a valid role');
  if (!b.firstName || !b.lastName) fail(400, 'First and last name are required');
  if ((sub === 'ADVOCATE' || sub === 'PROSECUTOR') && String(b.enrollmentNo || '').length < 2) fail(400, 'Enter a valid enrollment number');
  if (sub === 'PARTY_IN_PERSON' && String(b.idNo || '').length < 6) fail(400, 'Enter a valid ID number');
  const { firstName, lastName, enrollmentNo, registerCode, idNo, idType } = b;
  return { Status: 'Success', Details: newOtp(phone, 'register', { phone, firstName, lastName, enrollmentNo, registerCode, idNo, idType, subRole: sub }), newUser: true, message: 'OTP sent' };
}
const caseList = (c, u) => (u && u.cases[c.courtId]) || [];
const subList = (c, u) => (u && u.submissions[c.courtId]) || [];
function setCases(c, u, list, subs) {
  if (list != null) {
    if (!Array.isArray(list)) fail(400, 'casesAndCategories must be a list');
    const byCat = new Map();
    for (const it of list) {
      const cat = it.category || 'default';
      if (!D.categories.some(x => x.value === cat)) fail(400, 'Unknown case category: ' + cat);
      const rng = ((c.caseRange || []).find(r => r.category === cat) || {}).caseRanges;
      for (const n of [].concat(it.caseNumber || [])) {
        if (!String(n).trim()) fail(400, 'Empty case number');
        if (rng && /^\d+$/.test(n) && !rng.some(r => +n >= r.from && +n <= r.to)) fail(400, `Case ${n} is not in the ${catText(cat)} list of ${c.courtName}`);
        const s = byCat.get(cat) || new Set(); s.add(String(n).trim()); byCat.set(cat, s);
      }
    }
    u.cases[c.courtId] = [...byCat].map(([category, s]) => ({ caseNumber: [...s], category }));
  }
  if (subs != null) {
    if (!Array.isArray(subs) || subs.some(s => !D.slots.some(x => x.slotId === s && !x.disabled))) fail(400, 'Unknown or closed submission slot');
    u.submissions[c.courtId] = [...new Set(subs)];
  }
}
const courtItem = (c, u) => ({ courtId: c.courtId, courtName: c.courtName, courtDate: today(), courtType: c.courtType, courtStatus: live(c),
  currentCategory: c.currentCategory, currentCase: c.currentCase, currentCaseNumbers: c.currentCaseNumbers || [], isPassOver: !!c.isPassOver,
  automaticCaseCalling: !!c.automaticCaseCalling, caseRange: c.caseRange || [], addedCases: caseList(c, u), submission: subList(c, u) });
const rng = r => r.caseRanges.map(x => x.from + '-' + x.to).join(',');
const anonItem = c => ({ courtId: c.courtId, courtName: c.courtName, courtDate: today(), courtType: c.courtType, courtStatus: live(c), liveCourt: live(c),
  meetingId: c.meetingId, todayCase: c.currentCaseNumbers || [], courtCategories: (c.caseRange || []).map(r => r.category), submissionOne: [],
  caseCategory: (c.caseRange || []).map((r, i) => ({ categoryId: i + 1, categoryName: catText(r.category), caseRange: rng(r) })), createdAt: today(), updatedAt: today() });
const caseResp = (c, message) => ({ message, court_status: live(c), court_id: c.courtId, court_name: c.courtName, court_date: today(),
  case_range: (c.caseRange || []).map(r => r.category + ':' + rng(r)).join(';'), created_at: now(), updated_at: now() });
const extOf = (role, subRole, phone = null, cases = [], submissions = []) => JSON.stringify({ role, subRole, phone, userId: phone, cases, general: [], submissions });
const ext = (u, c) => extOf(u.role, u.subRole, u.phone, caseList(c, u), subList(c, u));
function join(req, c, t, meetingId = c.meetingId) {
  if (!live(c)) fail(400, c.courtName + ' has not started yet');
  const token = rid();
  mtokens.set(token, { meetingId, courtId: c.courtId, ...t });
  console.log(`join ${t.name} -> ${meetingId} as ${t.type}`);
  return { token, title: c.courtName, server: 'http://' + (req.headers.host || '127.0.0.1:' + PORT), iceServers: D.iceServers || [],
    role: t.role, type: t.type, audioMuted: true, meetingID: meetingId, message: 'Joining ' + c.courtName };
}
const userJoin = (req, u, c, type, meetingId) => join(req, c, { name: (u.firstName + ' ' + u.lastName).trim(), type, role: u.subRole, phone: u.phone, ext: ext(u, c) }, meetingId);
const apKey = (c, phone) => c + '|' + phone;
function multipart(req, raw) {
  const bd = /boundary=(?:"([^"]+)"|([^;]+))/.exec(req.headers['content-type'] || '') || fail(400, 'Expected a multipart upload');
  const sep = Buffer.from('--' + (bd[1] || bd[2])), parts = [];
  for (let i = raw.indexOf(sep), j; i >= 0 && raw.slice(i + sep.length, i + sep.length + 2).toString() !== '--'; i = j) {
    if ((j = raw.indexOf(sep, i + sep.length)) < 0) break;
    const part = raw.slice(i + sep.length + 2, j - 2), h = part.indexOf('\r\n\r\n'), head = part.slice(0, h).toString();
    const g = re => (re.exec(head) || [])[1];
    parts.push({ name: g(/name="([^"]*)"/), filename: g(/filename="([^"]*)"/), type: g(/content-type:\s*([^\r\n]+)/i), data: part.slice(h + 4) });
  }
  return parts;
}
function ssePush(meetingId, obj) { for (const r of sse.get(meetingId) || []) r.write(`event: message\ndata: ${JSON.stringify(obj)}\n\n`); }
function roomInfo(req, m, meetingId, parent) {
  const token = rid();
  mtokens.set(token, { ...m, meetingId, parentMeetingId: parent });
  return { token, server: 'http://' + req.headers.host, meetingID: meetingId, parentMeetingID: parent, title: meetingId, type: m.type, role: m.role, iceServers: D.iceServers || [] };
}

// ---------- REST routes (paths below /api/v1/) ----------
const routes = [];
const R = (method, p, h) => routes.push([method, new RegExp('^' + p.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$'), h]);
R('GET', 'auth/config', () => ({ ...D.config }));
R('GET', 'auth/advocate/sub-roles', () => ({ roles: D.subRoles.filter(r => roleOk(r.name)) }));
R('GET', 'config/system-requirements', () => ({ ...D.appVersion, statusMessage: 'Success' }));
R('POST', 'auth/register', ({ b }) => register(b));
R('POST', 'auth/media/register', ({ b }) => register(b, 'MEDIA'));
R('POST', 'auth/otp/generate', ({ b }) => { const p = needPhone(b.phone); return { Status: 'Success', Details: newOtp(p, 'login'), newUser: !users.has(p), message: 'OTP sent' }; });
R('POST', 'auth/forgot-password', ({ b }) => {
  const p = needPhone(b.phone);
  if (!users.has(p)) fail(404, 'No user with this phone number');
  return { Status: 'Success', Details: newOtp(p, 'forgot'), newUser: false, message: 'OTP sent' };
});
R('POST', 'auth/verify-otp', ({ b }) => {
  if (String(b.password || '').length < 8 || /\s/.test(b.password)) fail(400, 'Password needs 8+ characters, no spaces');
  if (b.password !== b.confirmPassword) fail(400, 'Passwords do not match');
  const s = useOtp(b);
  if (s.purpose === 'register') {
    if (users.has(s.phone)) fail(409, 'Phone number already registered');
    setPw(mkUser({ ...(b.user || {}), ...s.data, phone: s.phone }, 'PASSWORD'), b.password);
    return { message: 'Registration successful. Please login' };
  }
  const u = users.get(s.phone) || fail(404, 'No user with this phone number');
  setPw(u, b.password); u.registrationFlow = 'PASSWORD';
  for (const [t, p] of sessions) if (p === u.phone) sessions.delete(t);
  return { message: 'Password has been reset. Please login' };
});
R('POST', 'auth/login/otp', ({ b }) => {
  const s = peekOtp(b);
  if (!users.has(s.phone)) {
    if (!roleOk(norm(b.subRole || b.role))) fail(400, 'Select a role');
    if (!String(b.displayName || '').trim()) fail(400, 'Enter your name');
    if (['ADVOCATE', 'PROSECUTOR'].includes(norm(b.subRole)) && String(b.enrollmentNo || '').length < 2) fail(400, 'Enter a valid enrollment number');
  }
  useOtp(b);
  return loginResp(users.get(s.phone) || mkUser({ phone: s.phone, firstName: b.displayName.trim(), subRole: b.subRole || b.role, enrollmentNo: b.enrollmentNo, registerCode: b.registerCode }, 'OTP'));
});
R('POST', 'auth/login', ({ b, req }) => {
  const u = users.get(String(b.username || b.phone || b.mobile || '').trim());
  if (!u || !u.hash || hash(b.password, u.salt) !== u.hash) fail(401, 'Invalid username or password');
  u.deviceId = req.headers['x-device-id'];
  return loginResp(u);
});
R('POST', 'auth/logout', ({ req }) => { auth(req); sessions.delete(bearer(req)); return { message: 'Logged out successfully' }; });
R('POST', 'user/change-password', ({ req, b }) => {
  const u = auth(req), cur = b.oldPassword ?? b.currentPassword ?? b.current_password, nw = b.newPassword ?? b.password;
  if (!u.hash || hash(cur, u.salt) !== u.hash) fail(401, 'Current password is incorrect');
  if (String(nw || '').length < 8 || /\s/.test(nw)) fail(400, 'Password needs 8+ characters, no spaces');
  if (nw !== (b.confirmPassword ?? b.confirm_password)) fail(400, 'Passwords do not match');
  setPw(u, nw);
  return { message: 'Password changed successfully' };
});
R('GET', ':ut/mobile/court', ({ req }) => { const u = auth(req); return { courtList: [...courts.values()].map(c => courtItem(c, u)) }; });
R('GET', ':ut/mobile/flash-messages', ({ req, q }) => {
  auth(req); const id = q.get('courtId');
  return { PUBLIC: D.flashMessages.PUBLIC, COURT: D.flashMessages.COURT.filter(m => !id || m.courtId === id) };
});
R('GET', ':ut/mobile/profile/me', ({ req }) => {
  const { firstName, lastName, phone, enrollNo, role, subRole, registrationFlow, idType, idNo } = auth(req);
  return { firstName, lastName, phone, enrollNo, role, subRole, registrationFlow, idType, idNo };
});
R('POST', ':ut/mobile/profile/update', ({ req, b }) => {
  const u = auth(req);
  if (!String(b.firstName || '').trim() || !String(b.lastName || '').trim()) fail(400, 'First and last name must not be empty');
  u.firstName = b.firstName.trim(); u.lastName = b.lastName.trim();
  return { message: 'Profile updated successfully' };
});
R('POST', ':ut/mobile/:courtId/approve', ({ req, p }) => {
  const u = auth(req), c = court(p.courtId), k = apKey(c.courtId, u.phone);
  if (!approvals.has(k)) {
    const auto = c.courtType !== 'FC' || c.autoApprove === true;
    approvals.set(k, { status: auto ? 'APPROVED' : 'PENDING', secretRoom: false });
    if (!auto) console.log(`approval requested by ${u.phone} for ${c.courtId}; approve: node server.js --moderator ${c.courtId} approve '{"phone":"${u.phone}"}' --port ${PORT}`);
  }
  const a = approvals.get(k);
  if (a.status === 'REJECTED') fail(400, 'The court has declined your request');
  return { approved: a.status === 'APPROVED', secretRoom: !!a.secretRoom, status: a.status, message: a.status === 'APPROVED' ? 'Approved' : 'Waiting for approval' };
});
R('DELETE', ':ut/mobile/:courtId/approve', ({ req, p }) => {
  const u = auth(req), c = court(p.courtId);
  if (!approvals.delete(apKey(c.courtId, u.phone))) fail(404, 'There is no approval request to withdraw');
  return { message: 'Approval request withdrawn' };
});
const needApproval = (c, u) => { if (c.courtType === 'FC' && (approvals.get(apKey(c.courtId, u.phone)) || {}).status !== 'APPROVED') fail(400, 'Waiting for approval from the court'); };
R('POST', ':ut/mobile/court/:courtId/join', ({ req, p }) => {
  const u = auth(req), c = court(p.courtId);
  if (u.role === 'MEDIA') fail(400, 'Media users join as viewers');
  needApproval(c, u);
  return userJoin(req, u, c, u.subRole === 'PUBLIC' ? 'passive' : 'active');
});
R('POST', ':ut/mobile/court/:courtId/secret-room/join', ({ req, p }) => {
  const u = auth(req), c = court(p.courtId);
  if (!(approvals.get(apKey(c.courtId, u.phone)) || {}).secretRoom) fail(400, 'Not invited to the secret room');
  return userJoin(req, u, c, 'active', c.meetingId + '-secret');
});
R('POST', '(?<ut>advocate|media)/mobile/court/passive/:courtId/join', ({ req, p }) => {
  const u = auth(req), c = court(p.courtId);
  needApproval(c, u);
  return userJoin(req, u, c, 'passive');
});
R('POST', 'anonymous/court/passive/:courtId/join', ({ req, p, q }) => {
  const c = court(p.courtId), name = String(q.get('name') || '').trim() || 'Guest';
  if (c.courtType === 'FC') fail(400, 'Family court is not public');
  return join(req, c, { name, type: 'passive', role: 'PUBLIC', ext: extOf('PUBLIC', 'PUBLIC') });
});
R('GET', 'anonymous/common/court/live-courts', () => ({ data: [...courts.values()].filter(live).map(c => ({ courtId: c.courtId, courtName: c.courtName,
  courtType: c.courtType, caseNo: c.currentCase, caseNumbers: c.currentCaseNumbers || [], isPassover: !!c.isPassOver, category: c.currentCategory, categoryText: catText(c.currentCategory) })) }));
R('GET', 'anonymous/court-lists', () => ({ courtList: [...courts.values()].map(anonItem) }));
R('GET', 'anonymous/common/court/time-slots', () => ({ data: D.slots }));
R('GET', 'advocate/mobile/courts/:courtId/case', ({ req, p }) => { const u = auth(req), c = court(p.courtId); return { allowedCategories: courtCats(c), addedCases: caseList(c, u) }; });
for (const x of ['courts/:courtId/case', 'submission/court/:courtId']) R('POST', 'advocate/mobile/' + x, ({ req, p, b }) => {
  const u = auth(req), c = court(p.courtId);
  setCases(c, u, b.casesAndCategories, b.submission);
  return caseResp(c, 'Saved for ' + c.courtName);
});
R('POST', 'advocate/courts/filter/case', ({ req, b }) => {
  const u = auth(req);
  if (!Array.isArray(b)) fail(400, 'Expected a list of court ids');
  return { data: b.map(court).map(c => ({ court: c.courtId, courtName: c.courtName, submission: subList(c, u), allowedCategories: courtCats(c), addedCases: caseList(c, u) })) };
});
R('POST', 'advocate/mobile/courts/case', ({ req, b }) => {
  const u = auth(req);
  if (!Array.isArray(b) || !b.length) fail(400, 'Expected a list of courts with cases');
  const old = JSON.stringify([u.cases, u.submissions]);
  try { for (const it of b) setCases(court(it.court), u, it.categories, it.submission); } catch (e) { [u.cases, u.submissions] = JSON.parse(old); throw e; }
  return { message: `Cases saved for ${b.length} court(s)` };
});
R('POST', 'meeting/:meetingId/upload', ({ req, p, raw }) => {
  const m = mtokens.get(bearer(req));
  if (!(m && m.meetingId === p.meetingId) && !sessions.has(bearer(req))) fail(403, 'Session expired. Please login again');
  const f = multipart(req, raw).find(x => x.name === 'file' && x.filename != null) || fail(400, 'No file part named "file"');
  if (f.data.length > 10 * 1024 * 1024) fail(413, 'Maximum upload file size: 10MB');
  const id = rid(8), name = path.basename(f.filename) || 'file';
  files.set(id, { name, type: f.type || 'application/octet-stream', data: f.data, meetingId: p.meetingId });
  return { file: `http://${req.headers.host}/api/v1/files/${id}/${encodeURIComponent(name)}`, message: 'File uploaded' };
});
R('GET', 'files/:id/:name', ({ res, p }) => { const f = files.get(p.id) || fail(404, 'No such file'); res.writeHead(200, { 'Content-Type': f.type, 'Content-Length': f.data.length }); res.end(f.data); });
R('POST', 'meeting/:meetingId/breakout/join', ({ req, p, b }) => {
  const m = mtokens.get(bearer(req)) || fail(403, 'Invalid meeting token'), bt = breakouts.get(b.token);
  if (!bt || bt.parent !== p.meetingId || bt.parent !== m.meetingId) fail(400, 'Invalid breakout room token');
  return roomInfo(req, m, bt.room, bt.parent);
});
R('POST', 'meeting/:meetingId/breakout/rejoin', ({ req, p }) => roomInfo(req, mtokens.get(bearer(req)) || fail(403, 'Invalid meeting token'), p.meetingId, null));
R('GET', 'webinar/event-stream', ({ req, res, q }) => {
  const m = mtokens.get(q.get('authorization')) || fail(403, 'Invalid meeting token'), set = sse.get(m.meetingId) || new Set();
  sse.set(m.meetingId, set.add(res));
  res.writeHead(200, { 'Content-Type': 'text/event-stream', 'Cache-Control': 'no-cache', Connection: 'keep-alive' });
  res.write('retry: 3000\n\n');
  ssePush(m.meetingId, { type: 'online', count: set.size });
  const ka = setInterval(() => res.write(': keep-alive\n\n'), 25000);
  res.on('close', () => { clearInterval(ka); set.delete(res); });
});
R('POST', 'webinar/chat', ({ req, b }) => {
  const m = mtokens.get(bearer(req)) || fail(403, 'Invalid meeting token');
  if (!b.data) fail(400, 'Missing chat data');
  ssePush(m.meetingId, { type: b.type || b.event || 'chat', name: m.name, data: b.data });
  return { message: 'Sent' };
});

const JSON_CT = { 'Content-Type': 'application/json; charset=utf-8' };
const srv = http.createServer((req, res) => {
  const chunks = []; let size = 0;
  req.on('data', d => { size += d.length; if (size <= 12e6) chunks.push(d); });
  req.on('end', () => {
    const u = new URL(req.url, 'http://x'), p = u.pathname.replace(/^\/api\/v1\//, ''), raw = Buffer.concat(chunks);
    let code = 200;
    try {
      if (size > 12e6) fail(413, 'Request too large');
      if (!u.pathname.startsWith('/api/v1/')) fail(404, 'Not found');
      let b = {};
      if (raw.length && !/multipart/.test(req.headers['content-type'] || '')) try { b = JSON.parse(raw.toString()); } catch { fail(400, 'Body is not valid JSON'); }
      const r = routes.find(([m, re]) => m === req.method && re.test(p)) || fail(404, 'Not found');
      const g = r[1].exec(p).groups || {};
      for (const k in g) g[k] = decodeURIComponent(g[k]);
      const out = r[2]({ req, res, q: u.searchParams, p: g, b: b || {}, raw });
      if (out !== undefined) res.writeHead(code, JSON_CT).end(JSON.stringify(out));
    } catch (e) {
      if (!(e instanceof HttpErr)) console.error(e);
      code = e.code || 500;
      res.writeHead(code, JSON_CT).end(JSON.stringify({ message: e.message, success: false, code }));
    }
    console.log(`${req.method} ${u.pathname} ${code}`);
  });
});

// ---------- signalling ----------
const { Server } = require('socket.io');
const io = new Server(srv, { path: '/socket.io/api/v1', cors: { origin: '*' } });
const parse = x => { if (typeof x === 'string') { try { x = JSON.parse(x); } catch { return {}; } } return x && typeof x === 'object' ? x : {}; };
const sdp = id => (`v=0\no=- ${Date.now()} 2 IN IP4 127.0.0.1\ns=-\nt=0 0\na=group:BUNDLE 0 1\na=ice-ufrag:${id.slice(0, 8)}\na=ice-pwd:${rid(12)}
a=fingerprint:sha-256 ${rid(32).match(/../g).join(':').toUpperCase()}\na=setup:actpass\n` + [['audio', 111, 'opus/48000/2'], ['video', 96, 'H264/90000']]
  .map(([k, n, c], i) => `m=${k} 9 UDP/TLS/RTP/SAVPF ${n}\nc=IN IP4 0.0.0.0\na=mid:${i}\na=sendonly\na=rtcp-mux\na=rtpmap:${n} ${c}\n`).join('')).replace(/\n/g, '\r\n');
const MOD = /^(mute(all)?|close|promote|demote|content-(start|close)|streaming-.*|record-.*|rtmp-.*|locked|breakout-.*|approve|reject|webinar-chat|custom-event-moderator|speaking|co-watch|waiting-room|meeting-pending-start)$/;
io.on('connection', so => {
  const tok = String(so.handshake.query.auth || '');
  let m = mtokens.get(tok);
  const [k0, key, rm, nm] = tok.split(':');
  if (!m && k0 === 'moderator' && key === D.moderatorKey) {
    const c = courts.get(rm) || [...courts.values()].find(x => x.meetingId === rm);
    m = { meetingId: c ? c.meetingId : rm, courtId: c && c.courtId, name: nm || 'Judge', type: 'active', role: 'MASTER', moderator: true, ext: extOf('MASTER', 'JUDGE') };
  }
  if (!m) { so.emit('error', { message: 'Invalid or expired meeting token' }); return void so.disconnect(true); }
  const r = room(m.meetingId), rn = r.id;
  const me = { callID: rid(8), name: m.name, type: m.type, role: m.role, promoted: m.type === 'active', raised: false, audioMuted: true,
    videoMuted: m.type !== 'active', presenter: false, joined: true, externalUserParams: m.ext };
  const P = { me, so, m, tok, ready: false }, from = me.callID;
  r.ps.set(from, P);
  if (!m.moderator) for (const o of r.ps.values()) if (o !== P && o.tok === tok) o.so.disconnect(true);
  so.join(rn);
  console.log(`signalling: ${me.name} (${from}) connected to ${rn}`);
  so.emit('success', { roomID: rn, meetingID: rn, callID: from, type: m.type, name: m.name, role: m.role, authenticated: true, layout: r.layout, locked: r.locked,
    secure: true, streaming: r.streaming, protocol: 'v1',
    feature: { recording: false, webinar: true, broadcast: true, breakout: true, multiBroadcast: false, documentCamera: false, passive: true },
    content: r.content && { contentStatusData: { from: r.content.from, started: true, video: true } } });
  const ready = () => {
    if (P.ready || !so.connected) return;
    P.ready = true;
    so.emit('participants', [...r.ps.values()].filter(x => x.ready).map(x => x.me));
    so.emit('mode', { mode: me.promoted ? 'active' : 'passive', waiting: false });
    so.emit('offer', { type: 'offer', sdp: sdp(from) });
    so.to(rn).emit('participant-joined', me);
  };
  const timer = setTimeout(ready, 2000);
  const find = to => {
    const t = to && [...r.ps.values()].find(x => x.ready && (x.me.callID === to || x.m.phone === to || x.me.name === to));
    if (!t) so.emit('error', { message: 'No participant ' + to });
    return t;
  };
  const relay = (ev, d) => { const out = { ...d, from }; if (d.to) { const t = find(d.to); t && t.so.emit(ev, out); return !!t; } so.to(rn).emit(ev, out); return true; };
  so.on('disconnect', why => {
    clearTimeout(timer);
    if (r.ps.get(from) !== P) return;
    r.ps.delete(from);
    console.log(`signalling: ${me.name} (${from}) left ${rn}: ${why}`);
    if (P.ready) so.to(rn).emit('participant-left', { ...me, joined: false });
    if (r.content && r.content.from === from) { r.content = null; so.to(rn).emit('content-close', { from, started: false, video: true }); }
    if (!r.ps.size) rooms.delete(rn);
  });
  so.onAny((ev, raw) => {
    const d = parse(raw);
    if (MOD.test(ev) && !m.moderator) return so.emit('error', { message: 'Only the moderator may send ' + ev });
    let ok = true;
    const t = /^(mute|close|promote|demote|breakout-room-move)$/.test(ev) && (find(d.to) || 0);
    if (t === 0) return so.emit('ack', { event: ev, ok: false });
    switch (ev) {
      case 'device-ready': P.device = d; ready(); return;
      case 'remove-all-participant': return void so.disconnect(true);
      case 'offer': case 'answer': case 'ice': case 'content-view-answer':
        if (d.to) relay(ev, d); else if (ev !== 'ice') console.log(`signalling: ${ev} from ${me.name}`);
        return;
      case 'content-view-start': if (r.content) so.emit('content-view-offer', { type: 'offer', sdp: sdp(from) }); return;
      case 'content-view-close': return;
      case 'audio-muted': case 'video-muted': me[ev === 'audio-muted' ? 'audioMuted' : 'videoMuted'] = !!d.muted; so.to(rn).emit(ev, { from, muted: !!d.muted }); return;
      case 'hand-raised': me.raised = !!d.raised; so.to(rn).emit(ev, { from, raised: me.raised }); return;
      case 'active-chat': case 'passive-chat': case 'waiting-room-chat': so.to(rn).emit(ev, { ...d, name: me.name, from, timestamp: d.timestamp || now() }); return;
      case 'layout': r.layout = d.layout || 'default'; so.to(rn).emit(ev, { layout: r.layout, from }); return;
      case 'user-pinning': so.to(rn).emit(ev, { pinning: d.pinning || [], from }); return;
      case 'mute': { const mute = d.mute !== false, type = d.type === 'video' ? 'video' : 'audio';
        t.me[type + 'Muted'] = mute; t.so.emit('mute', { from, type, mute }); break; }
      case 'muteall': for (const x of r.ps.values()) if (x !== P) x.me.audioMuted = d.mute !== false;
        so.to(rn).emit(ev, { from, mute: d.mute !== false, type: 'audio' }); break;
      case 'close': { t.so.emit('close', { from, reason: d.reason || 'Removed from the hearing' }); setTimeout(() => t.so.disconnect(true), 1000); break; }
      case 'promote': case 'demote': { const promoted = ev === 'promote' && d.promoted !== false;
        t.me.promoted = promoted; t.so.emit('mode', { mode: promoted ? 'active' : 'passive', waiting: false }); io.to(rn).emit('promoted-success', { from: t.me.callID, promoted }); break; }
      case 'content-start': case 'content-close': { const started = ev === 'content-start'; r.content = started ? { from } : null; me.presenter = started;
        so.to(rn).emit(ev, { from, started, video: true }); break; }
      case 'streaming-start': case 'streaming-close': r.streaming = ev === 'streaming-start'; so.to(rn).emit(ev, { from, streaming: r.streaming }); break;
      case 'locked': r.locked = !!d.locked; so.to(rn).emit(ev, { from, locked: r.locked }); break;
      case 'breakout-room-move': { const token = rid(), name = d.room || 'breakout-1';
        breakouts.set(token, { parent: rn, room: rn + '-' + name }); t.so.emit(ev, { from, token, room: name }); break; }
      case 'approve': case 'reject': { const c = courts.get(d.courtId || m.courtId);
        if (!(ok = !!(c && users.has(d.phone)))) { so.emit('error', { message: 'approve needs a known phone and court' }); break; }
        approvals.set(apKey(c.courtId, d.phone), { status: ev === 'approve' ? 'APPROVED' : 'REJECTED', secretRoom: !!d.secretRoom });
        console.log(`${ev}d ${d.phone} for ${c.courtId}${d.secretRoom ? ' (secret room)' : ''}`); break; }
      case 'webinar-chat': ssePush(rn, { type: 'chat', name: me.name, data: { chat: 'chat', text: d.chat || d.text || '', data: d.chat || d.text || '', name: me.name, type: 1 } }); break;
      default: ok = relay(ev, d);
    }
    if (m.moderator) so.emit('ack', { event: ev, ok });
  });
});

srv.listen(PORT, '127.0.0.1', () => console.log(`stand-in court server on http://127.0.0.1:${PORT}/api/v1/ (signalling path /socket.io/api/v1, webinar SSE webinar/event-stream)`));

// ---------- moderator client (second socket.io client playing the judge) ----------
function moderator() {
  const [rm, ev, json] = pos;
  if (!rm) { console.error('usage: node server.js --moderator ROOM [EVENT [JSON]] [--port N] [--name NAME]'); process.exit(2); }
  const { io } = require('socket.io-client');
  const s = io('http://127.0.0.1:' + PORT, { path: '/socket.io/api/v1', transports: ['websocket'], reconnection: false,
    query: { auth: `moderator:${opt('--key') || D.moderatorKey}:${rm}:${opt('--name') || 'Judge'}` } });
  const sendLine = l => { const x = /^\s*(\S+)\s*(.*)$/.exec(l); if (x) { console.log('>', x[1], x[2] || '{}'); s.emit(x[1], x[2] || '{}'); } };
  s.onAny((e, d) => e !== 'offer' && console.log('<', e, JSON.stringify(d)));
  s.on('connect', () => s.emit('device-ready', JSON.stringify({ audio: false, video: false, device: 'moderator-script' })));
  s.on('connect_error', e => { console.error('cannot connect: ' + e.message); process.exit(1); });
  s.on('disconnect', () => process.exit(0));
  s.once('participants', () => {
    if (ev) { s.on('ack', a => setTimeout(() => process.exit(a.ok ? 0 : 1), 300)); sendLine(ev + ' ' + (json || '{}')); setTimeout(() => process.exit(1), 5000); } else {
      console.log('moderator ready; type lines "EVENT {json}"');
      require('readline').createInterface({ input: process.stdin }).on('line', sendLine).on('close', () => setTimeout(() => process.exit(0), 500));
    }
  });
}
