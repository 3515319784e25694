#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Needs a JDK (jar) and Debian's aapt2.
#  1. unpacks each AAR Maven resolved (lists from dependency:build-classpath) and unzips its
#     classes.jar + libs/*.jar into target/classes (AARs only tests use: target/test-classes)
#  2. aapt2 compiles src/main/res and every AAR's res/, links them against the framework resources $4
#     (Debian's android-framework-res, API 29) -> R.java for the app and each library package, and target/resources.ap_
#  3. writes com/android/tools/test_config.properties (Robolectric binary resources)
set -euo pipefail
BASE=$1; T=$2; PKG=$3; FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
A=$T/aar; GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$A/flat"

# unzip is much faster than the JDK's jar (no JVM start per archive); jar is the fallback
if command -v unzip >/dev/null && [ -z "${AAR_PREP_USE_JAR:-}" ]; then x() { unzip -qo "$@" 2>/dev/null || [ $? -eq 11 ]; }   # 11: a pattern matched nothing
else x() { local z=$1; shift; jar xf "$z" "${@%/\*}"; }; fi

unpack() {   # $1 = aar file, $2 = where its classes go; prints the unpacked dir
  local d=$A/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && x "$1" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && x "$j"); done
    rm -f "$2/META-INF/MANIFEST.MF"
    touch "$d/.done"
  fi
  echo "$d"
}

# 0. the sources to compile: src/main/java less each file named in sources-left-out.txt
SRC=$T/src-main
rm -rf "$SRC"; cp -al "$BASE/src/main/java" "$SRC" 2>/dev/null || cp -a "$BASE/src/main/java" "$SRC"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/sources-left-out.txt" | while read -r f; do
  [ -n "$f" ] && rm -f "$SRC/${f#src/main/java/}"
done

[ -f "$FRAMEWORK" ] || { echo "aar-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

OVERLAYS=(); PKGS=()
while read -r aar; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar" "$T/classes")
  if [ -d "$d/res" ]; then
    # <macro> (AGP 7.2+ resources, e.g. material >= 1.7) is unknown to aapt2 2.19: expand it as aapt2 would
    if grep -rlq '<macro ' "$d/res"; then
      sed -n 's|^ *<macro name="\([^"]*\)">\(.*\)</macro>.*|s\|@macro/\1"\|\2"\|g;s\|@macro/\1<\|\2<\|g|p' "$d"/res/values*/*.xml > "$d/macros.sed"
      find "$d/res" -name '*.xml' -exec sed -i -e '/^ *<macro /d' -f "$d/macros.sed" {} +
    fi
    aapt2 compile --dir "$d/res" -o "$A/flat/$(basename "$d").zip"
    OVERLAYS=(-R "$A/flat/$(basename "$d").zip" "${OVERLAYS[@]}")   # earlier in the list = higher priority
  fi
  if [ -s "$d/R.txt" ]; then   # the library's code refers to <its package>.R
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done < <(tr ':' '\n' < "$A/main.txt"; echo)
while read -r aar; do   # test-only AARs, e.g. androidx.test:monitor from Robolectric
  [ -n "$aar" ] && ! grep -qF "$aar" "$A/main.txt" && unpack "$aar" "$T/test-classes" >/dev/null
done < <(tr ':' '\n' < "$A/test.txt"; echo)

aapt2 compile --dir "$BASE/src/main/res" -o "$A/flat/app.zip"
rm -rf "$GEN" "$T/resources.ap_"; mkdir -p "$GEN"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${OVERLAYS[@]}" -R "$A/flat/app.zip" \
  --java "$GEN" --extra-packages "$(printf '%s\n' "${PKGS[@]}" $(sed 's/#.*//' "$BASE/tools/r-packages.txt") | sort -u | paste -sd: -)" \
  $([ -f "$BASE/tools/stable-ids.txt" ] && echo --stable-ids "$BASE/tools/stable-ids.txt") 2> "$A/link.log" \
  || { cat "$A/link.log" >&2; exit 1; }
grep -v "Unknown chunk type '200'" "$A/link.log" >&2 || true   # staged-alias chunk of API 33+ tables, harmless

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
echo "aar-prep: $(( ${#OVERLAYS[@]} / 2 )) AAR res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) library R packages"
