/*
 * Stand-in for the maker's Kafka library: the consumer's group and servers.
 */
package com.valdanix.device.lib.kafka.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ConsumerProperties {

    @Value("${kafka.consumer.group-id}")
    private String groupId;

    @Value("${kafka.consumer.servers}")
    private String servers;

    public String getGroupId() {
        return groupId;
    }

    public String getServers() {
        return servers;
    }
}
