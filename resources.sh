#!/bin/sh
# Build step run by Maven (antrun): unpacks the AARs that copy-dependencies put in target/aars, puts
# their classes on the class path, and links their resources and src/main/res with aapt2 into
# target/resources.ap_ and the R classes. Last, it tells Robolectric where the resources are.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
flats=""
extra=""
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    flats="$flats -R $T/flat/$n.zip"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then extra="$extra --extra-packages $pkg"; fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
# androidx.cardview's R class is committed with numeric ids; the linked table keeps those values.
awk '/static final class/ {cls=$5} /static final int / && cls != "styleable" {name=$5; val=$7; sub(";", "", val);
  if (cls == "style") gsub("_", ".", name); printf "com.example.masterpieces:%s/%s = 0x%08x\n", cls, name, val}' \
  src/main/java/androidx/cardview/R.java > $T/cardview-ids.txt
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay $flats -R $T/flat/app.zip \
  --stable-ids $T/cardview-ids.txt --java $T/generated-sources/r $extra -o $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.example.masterpieces\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
