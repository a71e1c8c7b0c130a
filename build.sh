#!/bin/sh -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S= P= J=deps/*
for a in deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  J=$J:$d/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' deps/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res $S -A ../src/main/assets -A $C/assets \
  -I deps/android-all-*.jar --auto-add-overlay --custom-package com.getcapacitor.android --extra-packages ${P#:} -F app.ap_
javac -d classes -cp "$J" $(find ../src/main/java ../src/test/java $C/java gen -name '*.java')
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
java -cp "classes:$J" org.junit.runner.JUnitCore com.zalvezo.caderno.MainActivityTest
