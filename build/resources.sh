#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (it puts none on a class path): classes into the class
# output, res/ kept per AAR; then Debian's aapt makes R (the app's and each AAR's package)
# and the resource package that Robolectric reads.
set -euo pipefail
t=$1
cd "$(dirname "$0")/.."
gen=$t/generated-sources/r
mkdir -p "$t/classes" "$t/aar-test-classes" "$gen"
res=(); pkgs=()
unpack() { # aar, class output
  local d=$t/aar/$(basename "$1" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x "META-INF/*" >/dev/null 2>&1
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aars-test/*.aar; do [ -f "$a" ] && unpack "$a" "$t/aar-test-classes"; done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
