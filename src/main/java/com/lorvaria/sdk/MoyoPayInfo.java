/*
 * Mutable holder for one purchase: role, server and product details shown to the pay screen, plus
 * order fields filled in while ordering. Every field has a plain getter and setter. The string
 * fields start with fixed defaults, so a caller that sets nothing still passes non-null text for
 * them. The int fields start at zero, and orderId and mid start null.
 */
package com.lorvaria.sdk;

public class MoyoPayInfo
{
  private int waresId;
  /**
   * Sent back to the pay listener on a successful payment, and appended last to the pipe-joined
   * extra string that the pay handler builds.
   */
  private String userInfo = "";
  private String balance = "100";
  private String vip = "1";
  private String lv = "1";
  private String partyName = "xxx";
  
  /**
   * The pay handler copies roleName, serverId and productName from this block into the pay
   * request; a caller should set them before ordering, or these defaults are sent.
   */
  private String roleName = "佚名";
  private String roleId = "1";
  private String serverId = "1";
  private String serverName = "1区";
  private String productName = "元宝";
  private String productId = "1";
  private String appName = "摩游游戏";

  private int count;
  /**
   * Sent to the pay screen as the amount in decimal text, so 600 becomes "600"; the pay handler
   * does no unit conversion on the way.
   */
  private int price;
  /**
   * Set from the order reply's order_id when its status is 1, then sent to the pay screen as the
   * order.
   */
  private String orderId;
  /**
   * Leads the pipe-joined extra string, so an unset value appears there as the text null.
   */
  private String mid;
  private int counter;
  private String checkStatus = "-1";

  public String getAppName() {
    return this.appName;
  }

  public String getBalance()
  {
    return this.balance;
  }
  public String getCheckStatus() {
    return this.checkStatus;
  }

  public int getCount()
  {
    return this.count;
  }

  public int getCounter() {
    return this.counter;
  }

  public String getLv() {
    return this.lv;
  }

  public String getMid() {
    return this.mid;
  }

  public String getOrderId() {
    return this.orderId;
  }

  public String getPartyName() {
    return this.partyName;
  }

  public int getPrice() {
    return this.price;
  }

  public String getProductId() {
    return this.productId;
  }

  public String getProductName() {
    return this.productName;
  }

  public String getRoleId() {
    return this.roleId;
  }

  public String getRoleName() {
    return this.roleName;
  }

  public String getServerId() {
    return this.serverId;
  }

  public String getServerName() {
    return this.serverName;
  }

  public String getUserInfo() {
    return this.userInfo;
  }

  public String getVip() {
    return this.vip;
  }

  public int getWaresId() {
    return this.waresId;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setCheckStatus(String checkStatus) {
    this.checkStatus = checkStatus;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setCounter(int counter) {
    this.counter = counter;
  }

  public void setLv(String lv) {
    this.lv = lv;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPartyName(String partyName) {
    this.partyName = partyName;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setRoleId(String roleId) {
    this.roleId = roleId;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public void setServerName(String serverName) {
    this.serverName = serverName;
  }

  public void setUserInfo(String userInfo) {
    this.userInfo = userInfo;
  }

  public void setVip(String vip) {
    this.vip = vip;
  }

  public void setWaresId(int waresId) {
    this.waresId = waresId;
  }
}
