/*
 * Reports which of the given package names are installed on the device.
 */
package cn.melvono.x.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {
    //利用系统API获得当前手机安装的软件包名
    public static ArrayList<String> hasInstalled(Context context, String[] targetPkgs) {
        PackageManager pm = context.getPackageManager();
        // On recent Android releases this list is limited by package visibility rules, so a
        // package the app cannot see counts as not installed.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> packNames = new ArrayList<>();
        for (int i = 0; i < packageInfos.size(); i++) {
            packNames.add(packageInfos.get(i).packageName);
        }
        // Matches keep the order of targetPkgs, and duplicates there are kept; an empty target
        // array returns an empty list.
        ArrayList<String> hasList = new ArrayList<>();
        for (String pkg : targetPkgs) {
            if (packNames.contains(pkg)) {
                //表示当前手机有此APP
                hasList.add(pkg);
            }
        }
        return hasList;
    }
}
