#!/usr/bin/env bash
# Makes R (app and libraries) and the resources apk that Robolectric reads, with Debian's aapt.
# Usage: aapt.sh AAR_DIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 out=$2 framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)
res=() packages=()
for aar in "$aars"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  name=$(basename "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  # aapt rejects <id name="x"/>; the same id written as an item passes.
  copy="$out/aar-res/$name"
  if [ ! -d "$copy" ]; then
    mkdir -p "$copy" && cp -r "$aar/res/." "$copy/"
    find "$copy" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  res+=(-S "$copy")
done
mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/app.apk"
