#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res/ for aapt),
# packages the app's resources with theirs through Debian's aapt, compiles every R class, and
# tells Robolectric where the manifest, assets and resource package are.
set -euo pipefail
framework=$1
t=target
rm -rf $t/aar/x $t/generated-sources/r && mkdir -p $t/aar/x $t/classes $t/generated-sources/r src/main/assets
res_args=() packages=()
for aar in $t/aar/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I "$framework" -A src/main/assets \
  -J $t/generated-sources/r -F $t/resources.ap_
# R's numbers are inlined into every class that reads them: compile the app afresh each time.
rm -rf $t/classes/com/book $t/classes/com/soltanex $t/maven-status
javac -nowarn -d $t/classes $(find $t/generated-sources/r -name R.java)
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
PROPS
