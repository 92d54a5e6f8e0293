#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): Debian's aapt (v1) links src/main/res with the
# res/ of every AAR that maven-dependency-plugin copied into target/aars, writes the R classes to
# target/generated-sources/r and the resource apk to target/resources.ap_; the AARs' classes.jar go
# into target/classes; Robolectric is pointed at the apk and the manifest.
set -euo pipefail
out=target
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res=() pkgs=()
for file in "$out"/aars/*.aar; do
  aar=${file%.aar}
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes" -x 'META-INF/*'
  [ -d "$aar/res" ] || continue
  # aapt v1 rejects the short <id name="X"/> form
  [ -f "$aar/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$aar/res/values/values.xml"
  res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  # androidx.cardview keeps the committed src/main/java/androidx/cardview/R.java
  [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.pelletor.viverastretcherkotlin --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.pelletor.viverastretcherkotlin
PROPS
