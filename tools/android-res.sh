#!/bin/bash
# Called by the pom at generate-sources, after the AARs are copied into target/aar.
# Puts each AAR's classes on the class path (target/classes), runs aapt over the app's and the
# AARs' res/ to make R for the app and every library package, and writes Robolectric's
# test_config.properties pointing at the binary resources.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/assets" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for file in "$target"/aar/*.aar; do
    aar="${file%.aar}"
    if [ ! -f "$aar/AndroidManifest.xml" ]; then
        unzip -qo "$file" -d "$aar"
    fi
    if [ ! -f "$aar/.classes-done" ]; then
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -qqo "$jar" -x "META-INF/*" -d "$target/classes" 2>/dev/null || [ $? = 11 ]; }
        done
        touch "$aar/.classes-done"
    fi
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case "$pkg" in
        # AndroidX and what is built on it join as classes only: their res/ repeats the support library's
        androidx.*|pub.devrel.*) continue ;;
    esac
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$pkg")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$target/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.lanrobex.livelive
PROPS
