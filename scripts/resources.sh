#!/usr/bin/env bash
# The build's resource step (Maven runs it in generate-sources, after the AARs are copied to
# target/aar): unpacks each AAR, puts its classes in target/classes, and packs src/main/res and
# src/main/assets with the AARs' res into target/resources.ap_ with Debian's aapt, which
# Robolectric reads. aapt writes R only for the libraries' packages: R.java stays the app's R,
# and res/values/public.xml pins the app's resources to its ids.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar-x" "$t/generated-sources/aapt"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/aapt"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  # The support library is there for Glide's classes only; its res would overlay androidx's.
  case "$(basename "$aar")" in support-*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 rejects <id name="..."/>, which some AARs use: write it as an item of type id.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" \
  -J "$t/generated-sources/aapt" --custom-package "${pkgs[0]}" --extra-packages "$extra"
