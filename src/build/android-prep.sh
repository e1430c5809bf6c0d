#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.
#  1. unpack every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     into target/aar/{main,test}/<groupId>.<artifactId>/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
#  2. extract each classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test),
#     so kotlinc, javac and surefire see the AAR classes with no further class path set-up
#  3. aapt (Debian's, linked against Debian's framework-res.apk): R.java + target/app-resources.apk
#     (binary manifest + resources.arsc) that Robolectric loads via com/android/tools/test_config.properties
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
base="$1"; target="$2"; framework="$3"
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

unz() { unzip -qq -o "$@"; }

# Debian's aapt is aapt1 (Android 10 tools, Android 10 framework-res.apk). AAR res/ is written for aapt2 and
# newer framework attributes, so each AAR's values are rewritten once, after unpacking:
#  - <id name="x"/> (aapt2 shorthand)                  -> <item name="x" type="id"/>
#  - attributes android:NAME unknown to framework-res  -> line dropped (e.g. android:lStar, API 31), and
#    listed in target/aar/dropped-framework-attrs.txt (the R.styleable field for it is then missing)
fwattrs="$target/aar/framework-attrs.txt"
mkdir -p "$target/aar"
if [ ! -s "$fwattrs" ] || [ "$framework" -nt "$fwattrs" ]; then
  aapt dump resources "$framework" 2>/dev/null \
    | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$fwattrs"
fi
sanitize_res() {  # $1 = unpacked AAR dir
  [ -d "$1/res" ] || return 0
  local files; files="$(find "$1/res" -path '*/values*' -name '*.xml')"
  [ -n "$files" ] || return 0
  echo "$files" | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
  local unknown
  unknown="$(echo "$files" | xargs -r grep -hoE 'name="android:[A-Za-z0-9_]+"' | sed 's/name="android://; s/"//' \
             | sort -u | comm -23 - "$fwattrs" || true)"
  for a in $unknown; do
    echo "$files" | xargs -r sed -i -E "/name=\"android:$a\"/d"
    echo "$a $(basename "$1")" >> "$target/aar/dropped-framework-attrs.txt"
  done
}

unpack() {  # $1 = main|test, $2 = class output dir
  local src="$target/aar-files/$1" out="$target/aar/$1" classes="$2"
  mkdir -p "$out" "$classes"
  shopt -s nullglob
  for f in "$src"/*.aar; do
    local name; name="$(basename "$f" .aar)"
    # the test copy holds every AAR of the test class path: skip those already unpacked for main
    if [ "$1" = test ] && [ -e "$target/aar-files/main/$name.aar" ]; then continue; fi
    local d="$out/$name"
    if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unz "$f" -d "$d"
      sanitize_res "$d"
      touch "$d/.unpacked"
    fi
    local stamp="$classes/.aar-$name"
    if [ ! -f "$stamp" ] || [ "$d/.unpacked" -nt "$stamp" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unz "$j" -d "$classes"
      done
      touch "$stamp"
    fi
  done
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
}
unpack main "$target/classes"
unpack test "$target/test-classes"

# Kotlin finds top-level functions through META-INF/<module>.kotlin_module: two AARs with the same
# module name would overwrite each other's in target/classes. Warn if that ever happens.
dups="$(for j in "$target"/aar/*/*/classes.jar "$target"/aar/*/*/libs/*.jar; do
          [ -f "$j" ] && unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null; done | sort | uniq -d || true)"
[ -z "$dups" ] || echo "WARNING: kotlin_module name clash in AAR classes: $dups" >&2

# Resources: the app's res/ first (it wins), then every main AAR's res/; R.java for the app package and,
# through --extra-packages, for every AAR package whose R.txt is not empty (library code such as
# androidx.compose.ui reads androidx.customview.poolingcontainer.R$id at run time).
gen="$target/generated-sources/aapt"
apk="$target/app-resources.apk"
rm -rf "$gen"; mkdir -p "$gen"; rm -f "$apk"
resargs=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the code imports R from com.mivetix.cleaner (the manifest's package), com.mivetix and app: one R each
pkgs+=(com.mivetix app)
extra="$(IFS=:; echo "${pkgs[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${resargs[@]}" \
  -I "$framework" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" \
  -F "$apk"
echo "android-prep: AARs unpacked; wrote $apk and R.java for ${#pkgs[@]} library packages under $gen"
