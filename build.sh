# Does the Android Gradle plugin's steps: AARs unpacked, resources linked by aapt, Capacitor compiled, then mvn test.
set -e
npm install
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/r
res= pkgs=
for a in $d/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && res="$res -S $x/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $d/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res$res -A src/main/assets -A $c/assets -I $d/android-all-*.jar -F target/app.ap_ -J target/r --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -d target/classes -cp "$d/*:target/classes" $(find target/r $c/java -name '*.java')
mvn test
