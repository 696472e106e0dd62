#!/usr/bin/env bash
# Puts the classes of the AAR packages on the class paths and makes R and the resource apk with aapt.
set -euo pipefail
cd "$(dirname "$0")/../target"
res=()
unpack() { # unpack <aar> <classes folder>
  local dir=aar/x/$(basename "$1" .aar)
  rm -rf "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  if [ -d "$dir/res" ]; then
    sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/values.xml 2>/dev/null || true
    res+=(-S "$dir/res")
  fi
}
mkdir -p classes test-classes generated-sources/r aar/x
for aar in aar/main/*.aar; do unpack "$aar" classes; done
for aar in aar/test/*.aar; do unpack "$aar" test-classes; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:com.blankj.utilcode:com.facebook.drawee:com.gyf.immersionbar
