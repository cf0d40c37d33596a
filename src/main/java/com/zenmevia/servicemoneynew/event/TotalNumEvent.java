package com.zenmevia.servicemoneynew.event;

public class TotalNumEvent {


}
