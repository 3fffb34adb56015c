#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes.jar and libs/*.jar go into
# target/classes (the test-only monitor into target/test-classes). Then makes R (for the app, com.talrinex.util and every library package) and the resource apk that
# Robolectric loads, with Debian's aapt against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
out=target/generated-sources/r
apk=target/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] && continue
  name=$(basename "$dir"); classes=target/classes
  case "$name" in monitor-*) classes=target/test-classes;; esac
  mkdir -p "$dir" "$classes"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
  done
done
# SmartRefreshLayout 2.x names the support library; point it at AndroidX.
[ -d target/classes/com/scwang ] && [ ! -f target/aars/.jetified ] && java .ci/Jetify.java target/classes/com/scwang && touch target/aars/.jetified
res_args=(-S src/main/res)
packages=com.talrinex.util
for dir in "$aars"/*/; do
  case "$dir" in *monitor-*) continue;; esac
  [ -d "$dir/res" ] || continue
  # android:lStar is API 31, unknown to the framework-res here; aapt 1 reads no <id/> shorthand.
  grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d' || true
  grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#' || true
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
  --extra-packages "$packages" -J "$out" -F "$apk"
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$apk
android_custom_package=com.zenrolin.bluelagoon
PROPS
