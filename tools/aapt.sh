#!/bin/bash
# Unpacks the AARs (classes into target/classes, res for aapt), then makes R (final ids) for the app
# and the support libraries (test-only AARs' classes go to target/test-classes), and the resource apk and test_config.properties that Robolectric reads.
set -e
base="$1"; target="$2"; framework="$3"
res=(-S "$base/src/main/res"); pkgs=()
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for aar in "$target"/aar-files/*.aar; do
    dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" || true
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in "$target"/aar-test-files/*.aar; do
    [ -f "$target/aar-files/$(basename "$aar")" ] || unzip -q -o -p "$aar" classes.jar > "$target/test.jar"
    [ -s "$target/test.jar" ] && unzip -q -o "$target/test.jar" -x 'META-INF/*' -d "$target/test-classes" && rm "$target/test.jar"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.sydara.vision
PROPS
