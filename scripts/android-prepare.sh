#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copy-dependencies has copied every AAR
# into target/aars/main (compile/runtime scope) or target/aars/test (test scope only).
# (unpack-dependencies cannot: plexus-archiver has no 'aar' unarchiver.)
#  1. puts each AAR's classes.jar and libs/*.jar on the class path by extracting them into
#     target/classes (main AARs) or target/test-classes (test-only AARs such as androidx.test:monitor);
#  2. runs Debian's aapt (v1) over the app's res plus every AAR's res, writing R.java for the
#     app package, the app's extra packages and each AAR's manifest package, and target/resources.ap_.
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
APP_PKG=${3:?app package}
APP_EXTRA=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

extract_jars() { # <aar dir> <dest>
  local j
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2"
  done
}

RES_ARGS=()
PKGS=()
[ -n "$APP_EXTRA" ] && IFS=: read -r -a PKGS <<<"$APP_EXTRA"
shopt -s nullglob
unpack_aars() { # <dir holding *.aar>; unpacks each into <dir>/<name>/
  local a
  for a in "$1"/*.aar; do
    rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"
    unzip -qo "$a" -d "${a%.aar}"
  done
}
unpack_aars "$BUILD/aars/main"
unpack_aars "$BUILD/aars/test"
for d in "$BUILD"/aars/main/*/; do
  d=${d%/}
  extract_jars "$d" "$BUILD/classes"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
for d in "$BUILD"/aars/test/*/; do
  d=${d%/}
  # test execution copies every AAR; only the test-only ones (androidx.test:monitor, ...) go here
  [ -d "$BUILD/aars/main/$(basename "$d")" ] && continue
  extract_jars "$d" "$BUILD/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
GEN="$BUILD/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  -F "$BUILD/resources.ap_"
