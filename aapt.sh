#!/usr/bin/env bash
# Usage: bash aapt.sh <project basedir>
# 1) unzips every AAR copied to target/aar-files, then its classes.jar (+ libs/*.jar) into target/classes
# 2) compiles src/main/res + every AAR res/ with Debian aapt into target/resources.ap_
#    and R.java (app package, the library packages of the app's own res, AAR packages) into target/generated-sources/r
# 3) writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE="${1:-$PWD}"
T="$BASE/target"
AARS="$T/aars"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.open.party.cloud
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/test-classes/com/android/tools"
RES_ARGS=()
PKGS=(cn.melvono.x cn.welnevan.hussars com.welnevan.image.selector com.welnevan.video.core)
# un-shade kotlin-android-extensions for kotlin-maven-plugin (which runs the unshaded kotlin-compiler)
K="$T/kae"
if [ ! -f "$K/kotlin-android-extensions-unshaded.jar" ]; then
  java -cp "$K/asm.jar:$K/asm-commons.jar" "$BASE/tools/Unshade.java" \
    "$K/kotlin-android-extensions.jar" "$K/kotlin-android-extensions-unshaded.jar"
fi
# unzip each copied AAR into target/aars/<name>/
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  [ -d "$AARS/$n" ] || { mkdir -p "$AARS/$n" && unzip -qo "$a" -d "$AARS/$n"; }
  # aapt2-only shorthand <id name="x"/> (lifecycle/savedstate AARs) -> aapt1 form
  if [ -d "$AARS/$n/res" ]; then
    find "$AARS/$n/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
# test-scope AARs: only their classes, into target/test-classes
for a in "$T"/aar-files-test/*.aar; do
  [ -f "$a" ] || continue
  unzip -qo -p "$a" classes.jar > "$T/tmp-classes.jar" && unzip -qo "$T/tmp-classes.jar" -d "$T/test-classes"
  rm -f "$T/tmp-classes.jar"
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
set +x
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
