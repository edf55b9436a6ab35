#!/usr/bin/env bash
# Starts what the app talks to, all on 127.0.0.1: Debian's PostgreSQL, the real Parse Server (npm
# parse-server, installed in stubs/parse from its lock file) seeded with the playlists of
# seed.json and the app's config, and a static file server for stubs/www (links JSON, channel
# playlists, covers and the test streams). `start-servers.sh stop` ends what it started.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
run=/tmp/foot-app-servers
pg_bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
pg_port=54329

stop() {
  for name in http parse; do
    if [ -f "$run/$name.pid" ]; then kill "$(cat "$run/$name.pid")" 2>/dev/null || true; fi
  done
  if [ -f "$run/pg/postmaster.pid" ]; then runuser -u postgres -- "$pg_bin/pg_ctl" -D "$run/pg" -m fast -w stop >/dev/null || true; fi
  rm -rf "$run"
}

wait_for() {
  for _ in $(seq 1 120); do
    if curl -fs "$1" >/dev/null; then return 0; fi
    sleep 0.5
  done
  echo "not answering: $1" >&2
  return 1
}

stop
[ "${1:-}" = stop ] && exit 0

mkdir -p "$run/pg"
chown postgres "$run/pg"
runuser -u postgres -- "$pg_bin/initdb" -D "$run/pg" -U postgres -A trust >/dev/null
runuser -u postgres -- "$pg_bin/pg_ctl" -D "$run/pg" -l "$run/pg/log" -w \
  -o "-p $pg_port -c listen_addresses=127.0.0.1 -k $run/pg" start >/dev/null
runuser -u postgres -- "$pg_bin/createdb" -h 127.0.0.1 -p "$pg_port" -U postgres foot

nohup python3 -m http.server 8000 --bind 127.0.0.1 --directory "$here/www" >"$run/http.log" 2>&1 &
echo $! >"$run/http.pid"

(cd "$run" && exec nohup "$here/parse/node_modules/.bin/parse-server" --appId footApp --clientKey footClientKey \
  --masterKey footMasterKey --databaseURI "postgres://postgres@127.0.0.1:$pg_port/foot" \
  --port 1337 --mountPath /parse --serverURL http://127.0.0.1:1337/parse >"$run/parse.log" 2>&1) &
echo $! >"$run/parse.pid"

wait_for http://127.0.0.1:8000/links.json
wait_for http://127.0.0.1:1337/parse/health

# One playlist after another, so that each is newer than the one before; then the app's settings,
# which StartActivity reads from the server's config.
python3 - "$here/seed.json" <<'PY'
import json, sys, time, urllib.request
def send(method, path, body):
    request = urllib.request.Request(
        "http://127.0.0.1:1337/parse/" + path, data=json.dumps(body).encode(), method=method,
        headers={"X-Parse-Application-Id": "footApp", "X-Parse-Master-Key": "footMasterKey",
                 "Content-Type": "application/json"})
    urllib.request.urlopen(request).read()
for playlist in json.load(open(sys.argv[1])):
    send("POST", "classes/Playlist", playlist)
    time.sleep(0.05)
send("PUT", "config", {"params": {"isAllowed": 0, "streamUrls": [
    "http://127.0.0.1:8000/tok123/hls/index.m3u8?wmsAuthSign=server-signed"]}})
PY
echo "servers up: static files on http://127.0.0.1:8000, Parse on http://127.0.0.1:1337/parse"
