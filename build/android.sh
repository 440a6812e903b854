#!/usr/bin/env bash
# Run by Maven (pom.xml). "clear": empties the AAR folders before copy-dependencies fills them.
# Otherwise: expands the copied AARs (classes into target/classes, test ones into target/test-classes),
# builds R and resources.ap_ with aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
if [ "${1:-}" = clear ]; then rm -rf "$t/aar"; exit 0; fi
res=(); pkgs=(); mkdir -p "$t/aar/x"
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  mkdir -p "$out"
  for a in "$t/aar/$kind"/*.aar; do
    [ -e "$a" ] || continue
    [ $kind = test ] && [ -e "$t/aar/main/${a##*/}" ] && continue
    d=$t/aar/x/$(basename "$a" .aar)
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    [ $kind = main ] || continue
    [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" com.ixnevex.cloud.webtv.yunshang \
  > "$t/test-classes/com/android/tools/test_config.properties"
