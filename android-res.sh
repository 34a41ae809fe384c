#!/bin/bash
# Called by Maven (generate-sources) with two comma-separated lists of AAR files: $1 main (runtime scope), $2 all (incl. test).
# - unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only)
# - aapt: compiles app + library resources into target/resources.apk and R.java for the app and every library package
# - compiles the R classes into target/classes and writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk MANIFEST=src/main/AndroidManifest.xml
rm -rf "$T/aars" "$T/r" "$T/main-src"; mkdir -p "$T/aars" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
IFS=, read -ra ALL <<< "$2"
for aar in "${ALL[@]}"; do
  d=$T/aars/$(basename "$aar" .aar); out=$T/test-classes
  [[ ",$1," == *",$aar,"* ]] && out=$T/classes
  unzip -qo "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" &>/dev/null || [ $? = 11 ]  # 11: some name absent
  # aapt (v1) knows no <id name=..> (AAPT2 short form), rejects a format on an android: attr in a declare-styleable
  # and an @id/ used before its @+id/ in the same file
  if [ -d "$d/res" ]; then find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/"@id\//"@+id\//g' {} +; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi   # keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions
  done
  if [ "$out" = "$T/classes" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt's framework (API 29) knows no camera|microphone service type (API 30): it gets a copy without it
sed 's/ android:foregroundServiceType="[^"]*"//' "$MANIFEST" > "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -I "$FW" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "com.jalronex.core ${pkgs[*]}" | tr " " :)" -J "$T/r" -F "$T/resources.apk"
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -d "$T/classes" $(find "$T/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOP
