#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies
# has copied every AAR to $T/aar/<scope>/. Usage: aapt.sh <target dir>
set -e
T=$1
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=""; PKGS=""
for aar in "$T"/aar/compile/*.aar "$T"/aar/runtime/*.aar "$T"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  case $aar in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# not 'aapt -A': aapt rejects non-ASCII asset names, and Robolectric decodes zip entry
# names as UTF-8 only when the zip EFS flag (bit 11) is set, which jar/ZipOutputStream sets
jar uf "$T/resources.ap_" -C src/main assets
{ set +x; } 2>/dev/null
# Robolectric 4.18.1 (DefaultManifestFactory) reads these 3 keys from the test classpath
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zenroro.tu.shijie01
PROPS
