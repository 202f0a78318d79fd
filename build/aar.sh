#!/usr/bin/env bash
# Puts the classes of the served AARs on the class paths and builds the resource apks with aapt2:
# target/share.apk (the module, package 0x63), target/host.apk (the host app's UI framework
# resources, package 0x7f) and the R classes of the support libraries.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aar

# unpack DIR CLASSES: extracts each AAR of DIR once and its jars into CLASSES
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        name=$(basename "$aar" .aar)
        out=$aars/x/$name
        if [ -d "$out" ]; then continue; fi
        if [ "$1" = "$aars/test" ] && [ -f "$aars/main/$name.aar" ]; then continue; fi
        mkdir -p "$out"
        (cd "$out" && jar xf "$aar")
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
        done
        rm -rf "$2/META-INF"
        touch "$out/.$(basename "$2")"
    done
}
unpack "$aars/main" "$target/classes"
unpack "$aars/test" "$target/test-classes"

res=$target/res
if [ -f "$target/share.apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/test/host" "$base/build" -newer "$target/share.apk")" ]; then
    exit 0
fi
rm -rf "$res" && mkdir -p "$res/lib" "$target/generated-sources/r"

aapt2 compile --dir "$base/src/test/host/res" -o "$res/host.zip"
aapt2 link -o "$target/host.apk" -I "$framework" --manifest "$base/src/test/host/AndroidManifest.xml" \
    --stable-ids "$base/build/host-ids.txt" "$res/host.zip"

libs=() packages=()
for out in "$aars"/x/*; do
    if [ ! -f "$out/.classes" ] || [ ! -d "$out/res" ]; then continue; fi
    aapt2 compile --dir "$out/res" -o "$res/lib/$(basename "$out").zip"
    libs+=("$res/lib/$(basename "$out").zip")
    if [ -s "$out/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir "$base/src/main/res" -o "$res/share.zip"
aapt2 link -o "$target/share.apk" -I "$framework" -I "$target/host.apk" \
    --manifest "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" \
    --package-id 0x63 --allow-reserved-package-id --stable-ids "$base/build/ids.txt" \
    --auto-add-overlay "${libs[@]}" -R "$res/share.zip" \
    --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the module's own R is the hand-written one
rm -rf "$target/generated-sources/r/com/ali/music/share/presentation"
