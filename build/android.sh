#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here.
#   android.sh libs TARGET          unpack the AARs that maven-dependency-plugin copied to TARGET/aars:
#                                   each to TARGET/aar/NAME, its classes into TARGET/classes
#   android.sh res TARGET ROOT LIBS compile ROOT/src/main/res with every AAR's res by Debian's aapt into
#                                   TARGET/resources.ap_, generate R (and R2 for main, mine, login) in
#                                   TARGET/generated-sources/r, and tell Robolectric where they are
#   android.sh monitor TARGET       unpack androidx.test AARs (copied to TARGET/test-aars) into test-classes
set -euo pipefail
step=$1 target=$2

unpack_classes() { # AAR DIR CLASSES
  mkdir -p "$2" "$3"
  unzip -q -o "$1" -d "$2"
  for jar in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$3" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ] # 11: nothing but META-INF
  done
  return 0
}

case $step in
libs)
  for aar in "$target"/aars/*.aar; do
    unpack_classes "$aar" "$target/aar/$(basename "$aar" .aar)" "$target/classes"
  done
  ;;
monitor)
  for aar in "$target"/test-aars/*.aar; do
    unpack_classes "$aar" "$target/test-aar/$(basename "$aar" .aar)" "$target/test-classes"
  done
  ;;
res)
  root=$3 libs=$4
  gen=$target/generated-sources/r
  rm -rf "$gen" && mkdir -p "$gen"
  args=(-S "$root/src/main/res")
  pkgs=com.calnevan.lxkj.main:com.calnevan.lxkj.mine:com.calnevan.lxkj.login:com.calnevan.lxkj.common
  for dir in "$libs"/aar/*/; do
    case $(basename "$dir") in androidx.*) continue ;; esac
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs=$pkgs:$pkg
  done
  aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$pkgs" \
    -F "$target/resources.ap_"
  for module in main mine login; do
    dir=$gen/com/calnevan/lxkj/$module
    sed 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
  done
  conf=$target/test-classes/com/android/tools
  mkdir -p "$conf"
  cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.calnevan.lxkj.myapplication
PROPS
  ;;
esac
