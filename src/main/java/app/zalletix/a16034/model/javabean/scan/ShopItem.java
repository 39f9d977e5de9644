/*
 * One store built from a row of R.array.shops already split on commas: columns 0 to 3 are id,
 * name, number and the table-management flag.
 */
package app.zalletix.a16034.model.javabean.scan;

public class ShopItem {
    private final String storeId, storeName, storeNo;
    private final int isOpenTableManage;

    // R.array.shops 的一行
    public ShopItem(String[] row) {
        storeId = row[0];
        storeName = row[1];
        storeNo = row[2];
        // A column 3 that is not an integer throws NumberFormatException; later columns, such as
        // coordinates, are ignored here.
        isOpenTableManage = Integer.parseInt(row[3]);
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public int getIsOpenTableManage() {
        return isOpenTableManage;
    }

    /**
     * Only the value 1 counts as open; any other number gives false.
     */
    public boolean isOpenTableManage() {
        return isOpenTableManage == 1;
    }
}
