#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class paths and
# compiles the app's res with theirs through Debian's aapt. Args: the build folder, framework-res.apk.
set -euo pipefail
T=$1
FRAMEWORK=$2
rm -rf "$T/aar-x"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # aar, classes folder; prints the aar's folder
    local d="$T/aar-x/$(echo "$1" | md5sum | cut -c1-8)-$(basename "$1" .aar)"
    mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
    echo "$d"
}

RES=()
PKGS=()
for a in $(find "$T/aar/main" -name '*.aar' | sort); do
    d=$(unpack "$a" "$T/classes")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
for a in $(find "$T/aar/test" -name '*.aar' | sort); do
    rel=${a#"$T/aar/test/"}
    [ -f "$T/aar/main/$rel" ] || unpack "$a" "$T/test-classes" > /dev/null
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=br.com.bratetra.physioq
PROPS
