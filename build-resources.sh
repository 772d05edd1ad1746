#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars onto the class path; runs Debian's aapt on src/main/res and the AARs' res to make R for the app and for each
# library package; writes the config that tells Robolectric where the manifest and resources are.
set -e
T=${1:-target}
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

res=(); pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  out=$T/classes; case $n in androidx.test.*) out=$T/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    # What aapt 1 cannot read in the libraries' resources (build notes).
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  "${assets[@]}" -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The libraries' R classes share the app's ids: each becomes a set of subclasses of the app's R classes,
# which keeps javac's work to one copy of the ids.
APP_R=$T/generated-sources/r/com/jaltevo/sevenstargamesonline/R.java
sed -i -E 's/public static final class (\w+) \{/public static class \1 {/' $APP_R
inner=$(sed -n -E 's/.*public static class (\w+) \{.*/\1/p' $APP_R)
find $T/generated-sources/r -name R.java ! -path '*/com/jaltevo/sevenstargamesonline/R.java' | while read -r r; do
  pkg=$(sed -n -E 's/^package (.*);/\1/p' "$r")
  { echo "package $pkg;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends com.jaltevo.sevenstargamesonline.R.$c {}"; done
    echo "}"; } > "$r"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.jaltevo.sevenstargamesonline
CFG
