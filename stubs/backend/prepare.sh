#!/usr/bin/env bash
# Stand-in backend: makes in OUTDIR what lets the app's hosts reach the local stand-in server:
#   hosts           a jdk.net.hosts.file mapping localhost, this machine's name and every *.example host
#                   the app's sources name (all environments of AppEnvironmentType, abtest, document
#                   service ...) to 127.0.0.1, or to the loopback address in $BACKEND_ADDRESS (e.g.
#                   127.0.0.7), so that test runs of several checkouts at once don't share port 443
#   backend.p12     the server's key and self-signed certificate (SAN: those hosts), password changeit
#   truststore.p12  a trust store holding that certificate, password changeit
# Does nothing when OUTDIR already holds all three for the same host list.
# Usage: prepare.sh OUTDIR
set -euo pipefail

out=${1:?usage: prepare.sh OUTDIR}
here=$(cd "$(dirname "$0")" && pwd)
sources="$here/../../src/main/java"
mkdir -p "$out"

hosts=$( { echo localhost; grep -rhoE '[a-z0-9-]+(\.[a-z0-9-]+)*\.example\b' "$sources" --include='*.kt' --include='*.java'; } \
    | sort -u)
wanted=$(for host in $hosts $(hostname); do echo "${BACKEND_ADDRESS:-127.0.0.1} $host"; done)

if [ -f "$out/hosts" ] && [ -f "$out/backend.p12" ] && [ -f "$out/truststore.p12" ] \
    && [ "$(cat "$out/hosts")" = "$wanted" ]; then
    exit 0
fi

rm -f "$out/backend.p12" "$out/truststore.p12" "$out/backend.crt"
san=$(for host in $hosts; do printf 'dns:%s,' "$host"; done)
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost, O=stand-in backend" -ext "SAN=${san%,}" \
    -keystore "$out/backend.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
keytool -exportcert -rfc -alias backend -keystore "$out/backend.p12" -storepass changeit \
    -file "$out/backend.crt" 2>/dev/null
keytool -importcert -noprompt -alias backend -file "$out/backend.crt" \
    -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
rm -f "$out/backend.crt"
echo "$wanted" > "$out/hosts"
