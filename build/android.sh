#!/bin/bash
# Build step for what plain Maven lacks on Android (pom.xml runs it; needs Debian's aapt and
# android-framework-res):
#   main: unpack each AAR that copy-dependencies put in target/aar/main, put its classes.jar and
#         libs/*.jar on target/classes, and make the R classes (target/generated-sources/r) and the
#         resource apk that Robolectric reads (target/resources.ap_) from src/main/res and the AARs' res.
#   test: put the test AARs' classes on target/test-classes and write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=$1
out=target/classes
[ "$mode" = test ] && out=target/test-classes
mkdir -p $out
for aar in target/aar/$mode/*.aar; do
  dir=${aar%.aar}
  [ "$mode" = test ] && [ -e "target/aar/main/${aar##*/}" ] && continue
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out
  done
  [ -d "$dir/res" ] || continue
  # aapt v1 and API 29's framework-res reject some newer resource forms: rewrite them to older ones.
  rm -rf "$dir"/res/*-v31 "$dir"/res/*-v34
  find "$dir/res" -name '*.xml' -print0 | D=$dir xargs -0 -r perl -0pi -e '
    BEGIN { for (glob "$ENV{D}/res/values*/*.xml") { open my $f, "<", $_; local $/; my $t = <$f>;
      $m{$1} = $2 while $t =~ /<macro name="(\w+)">([^<]*)<\/macro>/g } }
    s#<macro name="\w+">[^<]*</macro>##g; s#\@macro/(\w+)#$m{$1}#g;
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#(<attr name="android:\w+")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:\w+")#<attr $1#g;
    s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
    s#<dimen name="(\w+)">(\d+)%</dimen>#<item name="$1" type="dimen" format="fraction">$2%</item>#g;
    s#"\@id/#"\@+id/#g'
done
if [ "$mode" = main ]; then
  # Dagger's pass (pom.xml, java-dagger) must run each build: remove what it compiled last time.
  rm -f target/classes/cache/cliner/too/shust/App/{MyApplication_HiltComponents,Hilt_MyApplication,DaggerMyApplication_HiltComponents}*.class
  res=() packages=()
  for dir in target/aar/main/*/; do
    [ -s "$dir/R.txt" ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=($(perl -ne 'print "$1\n" if /package="([^"]+)"/' "$dir/AndroidManifest.xml"))
  done
  mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J target/generated-sources/r -F target/resources.ap_
else
  mkdir -p $out/com/android/tools
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cache.cliner.too.shust\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > $out/com/android/tools/test_config.properties
fi
