#!/usr/bin/env bash
# Build step run by Maven: unpacks the copied libraries (AAR classes into target/classes, Robolectric's
# AARs into target/test-classes), then makes R for the app and each library, and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() packages=()
for jar in libs/*.jar; do unzip -qo "$jar" -d classes; done
for aar in libs/*.aar test-libs/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    out=classes; [[ $aar == test-libs/* ]] && out=test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ $out = classes ] && [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p generated-sources/aapt
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J generated-sources/aapt -F resources.ap_
