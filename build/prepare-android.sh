#!/usr/bin/env bash
# Android part of the Maven build (generate-sources), run by exec-maven-plugin:
#   prepare-android.sh TARGET_DIR BASE_DIR APP_PACKAGE ALL [WITH] [WITHOUT]
# 1. jetifies the support-library AARs, unpacks every AAR and puts its classes into TARGET/classes;
# 2. compiles src/main/res with every library's res in one aapt run: R classes and TARGET/resources.ap_;
# 3. lays TARGET/src-in: the sources of src/main/java less those in build/not-in-build.txt (ALL=true: all of them;
#    WITH=dir1,dir2: also the listed ones under these paths; WITHOUT=dir1,dir2: none under these paths),
#    and TARGET/stubs-in: the stand-ins of stubs/ less those under WITHOUT.
set -euo pipefail
target=$1; base=$2; package=$3; all=${4:-false}; with=${5:-}; without=${6:-}
aars=$target/aar-files; out=$target/aars

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
framework=/usr/share/android-framework-res/framework-res.apk

# 1. AARs ------------------------------------------------------------------------------------------
old_aars=()
for f in "$aars"/com.birbit.android-priority-jobqueue-*.aar "$aars"/com.timehop.stickyheadersrecyclerview.library-*.aar \
         "$aars"/com.astuetz.pagerslidingtabstrip-*.aar; do
    [ -f "$f" ] && [ ! -f "$f.jetified" ] && old_aars+=("$f" "$f.tmp")
done
if [ ${#old_aars[@]} -gt 0 ]; then
    mvn -q -f "$base/build/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$target/jetifier.cp"
    java -cp "$(cat "$target/jetifier.cp")" "$base/build/jetifier/Jetify.java" "${old_aars[@]}"
    for ((i = 0; i < ${#old_aars[@]}; i += 2)); do
        mv "${old_aars[i+1]}" "${old_aars[i]}"; touch "${old_aars[i]}.jetified"
    done
fi

mkdir -p "$out" "$target/classes"
for f in "$aars"/*.aar; do
    name=$(basename "$f" .aar)
    [ -f "$out/$name.done" ] && continue
    rm -rf "$out/$name"; mkdir -p "$out/$name"
    unzip -q -o "$f" -d "$out/$name"
    for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
            'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1 || [ $? -eq 11 ]
    done
    res=$out/$name/res
    if [ -d "$res" ]; then
        # aapt v1 knows neither the <id name=.../> shorthand nor a format on an android: attr in a styleable.
        grep -rlZ '<id name=' "$res" 2>/dev/null | xargs -0r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
        grep -rlZ -E '<attr (format="[^"]*" )?name="android:[^"]*"( format=)?' "$res" 2>/dev/null | xargs -0r sed -i -E \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' || true
    fi
    touch "$out/$name.done"
done

# 2. resources -------------------------------------------------------------------------------------
res_dirs=(); packages=()
for d in "$out"/*/; do
    [ -d "$d/res" ] && res_dirs+=(-S "$d/res")
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
        p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$p" ] && packages+=("$p")
    fi
done
# Forward references (@id/x declared later with @+id/x) need every id declared up front.
ids=$target/aapt-ids/res/values
mkdir -p "$ids"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$base/src/main/res" "$out"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
        | sed -E 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$ids/ids.xml"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$package" | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" -S "$target/aapt-ids/res" \
    "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"

# 3. sources in the build ----------------------------------------------------------------------------
src=$base/src/main/java; in=$target/src-in
rm -rf "$in"; mkdir -p "$in"
list=$base/build/not-in-build.txt
(cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$target/all-sources.txt"
if [ "$all" = "true" ] || [ ! -f "$list" ]; then
    cp "$target/all-sources.txt" "$target/in-build.txt"
else
    sed -e 's#^src/main/java/##' -e '/^\s*$/d' -e '/^#/d' "$list" | sort > "$target/left-out.txt"
    for w in ${with//,/ }; do
        w=${w#src/main/java/}; grep -v "^${w%/}/" "$target/left-out.txt" > "$target/left-out.tmp" || true
        mv "$target/left-out.tmp" "$target/left-out.txt"
    done
    comm -23 "$target/all-sources.txt" "$target/left-out.txt" > "$target/in-build.txt"
fi
cp -rs "$src/." "$in/"
comm -23 "$target/all-sources.txt" "$target/in-build.txt" | sed "s#^#$in/#" | xargs -r rm -f
rm -rf "$target/stubs-in"; mkdir -p "$target/stubs-in"; cp -rs "$base/stubs/." "$target/stubs-in/"
for w in ${without//,/ }; do
    w=${w#src/main/java/}; w=${w#stubs/}; rm -rf "${in:?}/${w%/}" "$target/stubs-in/${w%/}"
done
echo "prepare-android: $(wc -l < "$target/in-build.txt") of $(wc -l < "$target/all-sources.txt") source files in the build"
